// Stand-in for the ad SDK's internal video ad view: listener j hears its player events, and
// a(t) marks the video as completed.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

import com.facebook.ads.AdError;

class t extends View {
    interface Listener {
        void a(t view);

        void a(t view, AdError error);

        void b(t view);

        void d(t view);
    }

    Listener j;
    boolean completed;

    t(Context context) {
        super(context);
    }

    static void a(t view) {
        view.completed = true;
    }
}
