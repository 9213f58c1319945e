/*
 * Just before the first draw, copies cardView's measured size onto a container layout once, and
 * passes the same width and height to initStickerTouch.
 */
package com.me.old.facechanger;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class LayoutSizeListener implements ViewTreeObserver.OnPreDrawListener {
    final Face_Activity activity;
    final RelativeLayout containerLayout;

    LayoutSizeListener(Face_Activity face_activity,
            RelativeLayout relativelayout) {
        super();
        activity = face_activity;
        containerLayout = relativelayout;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first makes this run only once. Left registered, it would fire before
        // every frame and call requestLayout each time.
        activity.cardView.getViewTreeObserver().removeOnPreDrawListener(this);
        int height = activity.cardView.getMeasuredHeight();
        int width = activity.cardView.getMeasuredWidth();
        containerLayout.getLayoutParams().width = width;
        containerLayout.getLayoutParams().height = height;
        activity.initStickerTouch(width, height);
        containerLayout.requestLayout();
        return true;
    }

}
