/*
 * Moves the sticker with multi-touch. Each event goes to the scale, rotate, drag and slide
 * detectors, whose listeners update the shared values, then the matrix is rebuilt from those
 * values and applied.
 */
package com.me.old.facechanger;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class FaceTouchListener implements View.OnTouchListener {
    final Face_Activity activity;

    FaceTouchListener(Face_Activity face_activity) {
        super();
        activity = face_activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        activity.scaleDetector.onTouchEvent(motionevent);
        activity.rotateDetector.onTouchEvent(motionevent);
        activity.dragDetector.onTouchEvent(motionevent);
        activity.slideDetector.onTouchEvent(motionevent);
        float pivotX = activity.imageWidth * activity.scale / 2.0F;
        float pivotY = activity.imageHeight * activity.scale / 2.0F;
        activity.imageMatrix.reset();
        activity.imageMatrix.postScale(activity.scale, activity.scale);
        activity.imageMatrix.postRotate(activity.rotation, pivotX, pivotY);
        activity.imageMatrix.postTranslate(activity.focusX - pivotX,
                activity.focusY - pivotY);
        // The touched view must be an ImageView, or this cast throws.
        ImageView imageView = (ImageView) view;
        imageView.setImageMatrix(activity.imageMatrix);
        imageView.setAlpha(activity.alpha);
        // Returning true claims the gesture, so later move events keep arriving.
        return true;
    }
}
