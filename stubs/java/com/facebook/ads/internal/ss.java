// Stand-in for the ad SDK's internal sliding view: an animated view whose slide offset is put
// back to 0 when an animation ends.
package com.facebook.ads.internal;

import android.view.View;

class ss extends sp {
    ss(View view) {
        super(view);
    }

    static void a(ss view) {
        view.a_3.setTranslationY(0);
    }
}
