/*
 * Tracks the centroid of the fingers on screen. A first or extra finger going down, or a finger
 * going up, resets the reference point. Each move measures focusDelta from that point and asks the
 * listener whether to advance it. onTouchEvent has to see every event of a gesture in order, or
 * the first move is measured from a stale point.
 */
package com.me.old.facechanger.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Detects a drag: focusDelta is how far the focus point, the middle of the fingers down, moved
 * since the last reported step. A finger going down or up starts from the new focus, so the
 * focus does not jump.
 */
public class PanEvent {
    /**
     * Replaced on each move, so read it during onPan; a reference kept from an earlier move keeps
     * its old value.
     */
    public PointF focusDelta = new PointF();
    private final PanListener listener;
    private final PointF lastFocus = new PointF();

    public PanEvent(Context context, PanListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                focus(event, lastFocus);
                break;
            case MotionEvent.ACTION_MOVE:
                PointF focus = new PointF();
                focus(event, focus);
                focusDelta = new PointF(focus.x - lastFocus.x, focus.y - lastFocus.y);
                if (listener.onPan(this)) {
                    lastFocus.set(focus);
                }
                break;
        }
        return true;
    }

    /** The middle of the fingers that stay down: a finger going up is left out. */
    private static void focus(MotionEvent event, PointF out) {
        // Example: fingers at x 0, 30 and 60, with the one at 60 lifting, average to 15, not 30.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        out.set(x / count, y / count);
    }
}
