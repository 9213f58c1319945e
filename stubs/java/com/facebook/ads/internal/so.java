// Stand-in for the ad SDK's internal delayed show/hide task: sets view a_3 to visibility c
// (forward) or b (reverse) and records the state d.
package com.facebook.ads.internal;

import android.view.View;

class so {
    final View a_3;
    final int b;
    final int c;
    sn.a d;

    so(View view, int reverseVisibility, int forwardVisibility) {
        a_3 = view;
        b = reverseVisibility;
        c = forwardVisibility;
    }
}
