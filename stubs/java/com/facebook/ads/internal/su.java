// Stand-in for the ad SDK's internal media player view: drives its MediaPlayer d, shows media
// controller e, and ignores touches while v is set.
package com.facebook.ads.internal;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

class su extends View {
    MediaPlayer d;
    MediaController e;
    boolean v;

    su(Context context, MediaPlayer player) {
        super(context);
        d = player;
    }

    void a(qt reason) {
        d.start();
    }

    void a(boolean userPaused) {
        d.pause();
    }

    void a(int positionMillis) {
        d.seekTo(positionMillis);
    }

    int getCurrentPosition() {
        return d.getCurrentPosition();
    }

    int getDuration() {
        return d.getDuration();
    }
}
