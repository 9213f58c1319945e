/*
 * Adds each pan step's focus movement to the sticker's shared focus point. FaceTouchListener then
 * translates the image so its centre lands there.
 */
package com.me.old.facechanger;

import android.graphics.PointF;

import com.me.old.facechanger.gesture.PanEvent;
import com.me.old.facechanger.gesture.PanListener;

final class PanGestureListener extends PanListener {
    final Face_Activity activity;

    private PanGestureListener(Face_Activity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only exposes the private constructor within the package.
     */
    PanGestureListener(Face_Activity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean onPan(PanEvent event) {
        PointF delta = event.focusDelta;
        this.activity.focusX += delta.x;
        this.activity.focusY += delta.y;
        return true;
    }
}
