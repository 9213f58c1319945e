// Stand-in for the ad SDK's internal collapsing view: view d opens to height a_3; b is its
// state and c its running animator.
package com.facebook.ads.internal;

import android.animation.Animator;
import android.view.View;

class sr {
    final int a_3;
    sn.a b;
    Animator c;
    final View d;

    sr(View view, int openHeight) {
        d = view;
        a_3 = openHeight;
    }

    void a(int toHeight, int fromHeight, boolean animate) {
        d.getLayoutParams().height = toHeight;
        d.requestLayout();
        b = toHeight == a_3 ? sn.a.ANIMATED : sn.a.REVERSE_ANIMATED;
    }
}
