// Stand-in for the ad SDK's internal fading view: view a_3, whether it also shows/hides it (b),
// its running animation c and its state d.
package com.facebook.ads.internal;

import android.view.View;
import android.view.ViewPropertyAnimator;

class sq {
    final View a_3;
    final boolean b;
    ViewPropertyAnimator c;
    sn.a d;

    sq(View view, boolean toggleVisibility) {
        a_3 = view;
        b = toggleVisibility;
    }
}
