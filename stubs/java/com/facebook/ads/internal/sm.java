// Stand-in for the ad SDK's internal video progress bar: shows how far video view e has played.
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ProgressBar;

class sm extends ProgressBar {
    st e;

    sm(Context context, st videoView) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        e = videoView;
    }

    static void a(sm bar, int duration, int position) {
        bar.setMax(duration);
        bar.setProgress(position);
    }

    /** Playback (re)started: the bar starts again from the view's position. */
    void b() {
        if (e != null) {
            a(this, e.getDuration(), e.getCurrentPositionInMillis());
        }
    }

    /** Playback completed: the bar is full. */
    static void b(sm bar) {
        bar.setProgress(bar.getMax());
    }
}
