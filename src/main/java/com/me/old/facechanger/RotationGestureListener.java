/*
 * Accumulates the detector's rotation steps into the shared angle that the touch and seek
 * listeners pass to postRotate.
 */
package com.me.old.facechanger;

import com.me.old.facechanger.gesture.RotationEvent;
import com.me.old.facechanger.gesture.RotationListener;

final class RotationGestureListener extends RotationListener {
    final Face_Activity activity;

    private RotationGestureListener(Face_Activity activity) {
        this.activity = activity;
    }

    RotationGestureListener(Face_Activity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean onRotate(RotationEvent event) {
        // Subtracting makes the angle move opposite to the sign of each reported delta.
        this.activity.rotation -= event.getRotationDelta();
        return true;
    }
}
