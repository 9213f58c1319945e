/*
 * Multiplies the shared sticker scale by each pinch step's factor.
 */
package com.me.old.facechanger;

import android.view.ScaleGestureDetector;

final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final Face_Activity activity;

    private ScaleGestureListener(Face_Activity activity) {
        this.activity = activity;
    }

    ScaleGestureListener(Face_Activity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        this.activity.scale *= detector.getScaleFactor();
        // Clamped to the range 0.1 to 10. For example, 8 times factor 1.5 gives 12, which is
        // stored as 10, and 0.08 becomes 0.1.
        this.activity.scale = Math.max(0.1F, Math.min(this.activity.scale, 10.0F));
        return true;
    }
}
