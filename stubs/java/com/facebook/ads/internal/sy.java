// Stand-in for the ad SDK's internal viewability tracker: checks view b every j ms with the
// runnable h; d checks in a row at c percent visible make it visible to listener e.
package com.facebook.ads.internal;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class sy {
    interface a {
        void a();

        void b();
    }

    final View b;
    final int c;
    final int d;
    final WeakReference e;
    final Handler f = new Handler(Looper.getMainLooper());
    final boolean g;
    Runnable h;
    final long j;
    boolean k;
    sz l;
    final Map m = new HashMap();
    long n;
    int o;

    sy(View view, int minVisiblePercent, int checksNeeded, a listener, boolean keepChecking, long intervalMillis) {
        b = view;
        c = minVisiblePercent;
        d = checksNeeded;
        e = new WeakReference(listener);
        g = keepChecking;
        j = intervalMillis;
        h = new afg(this);
    }

    static sz a(View view, int minVisiblePercent) {
        if (!view.isShown()) {
            return new sz(false, 1);
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return new sz(false, 2);
        }
        long area = (long) view.getWidth() * view.getHeight();
        if (area == 0 || 100L * visible.width() * visible.height() < minVisiblePercent * area) {
            return new sz(false, 3);
        }
        return new sz(true, 0);
    }

    static void a(sy tracker) {
        tracker.o = 0;
    }
}
