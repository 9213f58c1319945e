// Stand-in for the ad SDK's internal video view: keeps its playback state and position, its
// player f and its media controller g.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;

class st extends View {
    enum State {
        IDLE, PREPARING, PREPARED, STARTED, PAUSED, PLAYBACK_COMPLETED, ERROR
    }

    /** The player behind the view: audio session d, buffered percentage g(), playing a(). */
    static class Player {
        int d;
        int bufferPercentage;
        boolean playing;

        int g() {
            return bufferPercentage;
        }

        boolean a() {
            return playing;
        }
    }

    Player f;
    MediaController g;
    private State state = State.IDLE;
    private int duration;
    private int position;

    st(Context context, Player player, int duration) {
        super(context);
        f = player;
        this.duration = duration;
        state = State.PREPARED;
    }

    State getState() {
        return state;
    }

    void a(qt reason) {
        state = State.STARTED;
        if (f != null) {
            f.playing = true;
        }
    }

    void a(boolean userPaused) {
        state = State.PAUSED;
        if (f != null) {
            f.playing = false;
        }
    }

    void a(int positionMillis) {
        position = Math.max(0, Math.min(positionMillis, duration));
    }

    int getCurrentPosition() {
        return position;
    }

    int getCurrentPositionInMillis() {
        return position;
    }

    int getDuration() {
        return duration;
    }
}
