// Stand-in for the ad SDK's internal video info container: a plain view.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class sj extends View {
    sj(Context context) {
        super(context);
    }
}
