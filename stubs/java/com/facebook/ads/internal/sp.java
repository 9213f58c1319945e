// Stand-in for the ad SDK's internal animated view: view a_3, its state b and its running
// animator c; a(false) and b(false) jump to the shown or hidden end at once.
package com.facebook.ads.internal;

import android.animation.Animator;
import android.view.View;

class sp {
    final View a_3;
    sn.a b;
    Animator c;

    sp(View view) {
        a_3 = view;
    }

    void a(boolean animate) {
        b = sn.a.ANIMATED;
        lg.d(a_3);
    }

    void b(boolean animate) {
        b = sn.a.REVERSE_ANIMATED;
        lg.e(a_3);
    }
}
