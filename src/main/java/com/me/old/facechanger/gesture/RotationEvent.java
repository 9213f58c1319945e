/*
 * Tracks the angle of the line from pointer 0 to pointer 1. A second finger going down starts
 * tracking. Each later move computes the turn from the reference angle and asks the listener
 * whether to adopt the new one. Any finger lifting, or a cancel, stops tracking.
 */
package com.me.old.facechanger.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects a two-finger turn: on each move of two fingers, the line through them has turned by
 * getRotationDelta() degrees since the last reported step, counter-clockwise on screen positive.
 */
public class RotationEvent {
    private final RotationListener listener;
    private boolean active;
    private float lastAngle;
    /**
     * Holds the last computed step and keeps that value after the gesture ends.
     */
    private float rotationDelta;

    public RotationEvent(Context context, RotationListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // Only the count reaching exactly two starts tracking, so a third finger going
                    // down doesn't reset lastAngle.
                    active = true;
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active && event.getPointerCount() >= 2) {
                    float angle = angle(event);
                    // Example: going from 170 to -170, the raw difference is 340, which is wrapped
                    // to -20.
                    rotationDelta = lastAngle - angle;
                    // Crossing the -180/180 line is a small turn, not a full one.
                    if (rotationDelta > 180) {
                        rotationDelta -= 360;
                    } else if (rotationDelta < -180) {
                        rotationDelta += 360;
                    }
                    if (listener.onRotate(this)) {
                        lastAngle = angle;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any pointer lifting stops tracking even if two remain; it resumes only when a
                // pointer going down brings the count to exactly two again.
                active = false;
                break;
        }
        return true;
    }

    public float getRotationDelta() {
        return rotationDelta;
    }

    private static float angle(MotionEvent event) {
        // atan2 gives -180..180 degrees, which is why a single wrap step above is enough.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
