// Stand-in for the ad SDK's internal video control bar: a plain view.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class sg extends View {
    sg(Context context) {
        super(context);
    }
}
