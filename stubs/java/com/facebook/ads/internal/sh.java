// Stand-in for the ad SDK's internal play/pause switch holder: a view with its check box e.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

class sh extends View {
    final CheckBox e;

    sh(Context context) {
        super(context);
        e = new CheckBox(context);
    }
}
