/*
 * Turns raw MotionEvents into vertical-slide steps for a SlideListener. onTouchEvent arms on a
 * POINTER_DOWN that finds two fingers, then on each MOVE compares both y values with the stored
 * ones. Only when both moved the same way does it store their average in delta and call onSlide,
 * which reads the value back through getDelta(). The stored y values are the baseline every delta
 * is measured from, so when they are rebased decides whether steps add up.
 */
package com.me.old.facechanger.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects a two-finger vertical slide: both fingers move up, or both down. getDelta() is how
 * far their middle moved since the last reported step, upwards positive. Fingers moving apart
 * or together (a pinch) are no slide, and the next slide starts from where that left them.
 */
public class SlideDetector {
    private final SlideListener listener;
    private boolean active;
    private float lastY0;
    private float lastY1;
    private float delta;

    public SlideDetector(Context context, SlideListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    active = true;
                    lastY0 = event.getY(0);
                    lastY1 = event.getY(1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active && event.getPointerCount() >= 2) {
                    // Screen y grows downward, so last minus current is positive when a finger
                    // moved up.
                    float dy0 = lastY0 - event.getY(0);
                    float dy1 = lastY1 - event.getY(1);
                    // The product is positive only when both fingers moved, and in the same
                    // direction. For example, dy0 = 10 and dy1 = 8 give a delta of 9 upward, while
                    // dy0 = 10 with dy1 = -10 (a pinch), or a still finger (0), report nothing.
                    if (dy0 * dy1 > 0) {
                        delta = (dy0 + dy1) / 2;
                        // Breaking here skips the rebase below, so the next MOVE measures from the
                        // old positions and its delta includes this kept step.
                        if (!listener.onSlide(this)) {
                            break;
                        }
                    }
                    lastY0 = event.getY(0);
                    lastY1 = event.getY(1);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                break;
        }
        return true;
    }

    public float getDelta() {
        return delta;
    }
}
