// Stand-in for the ad SDK's internal view helpers: show and hide a view.
package com.facebook.ads.internal;

import android.view.View;

final class lg {
    private lg() {
    }

    static void a(View view, int visibility) {
        view.setVisibility(visibility);
    }

    static void d(View view) {
        a(view, View.VISIBLE);
    }

    static void e(View view) {
        a(view, View.GONE);
    }
}
