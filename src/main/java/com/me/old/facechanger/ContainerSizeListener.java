/*
 * A pre-draw callback that sizes a layout container to match the activity's card view once the
 * card has been measured. It then passes the same width and height to the activity's sticker
 * setup.
 */
package com.me.old.facechanger;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class ContainerSizeListener implements ViewTreeObserver.OnPreDrawListener {
    final Face_Activity activity;
    final RelativeLayout container;

    ContainerSizeListener(Face_Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener removes itself first so it runs once; otherwise every later draw would
        // resize the container and call initStickerTouch again.
        activity.cardView.getViewTreeObserver().removeOnPreDrawListener(this);
        int h = activity.cardView.getMeasuredHeight();
        int w = activity.cardView.getMeasuredWidth();
        // The container takes the card's measured size, and initStickerTouch gets the same width
        // and height.
        container.getLayoutParams().width = w;
        container.getLayoutParams().height = h;
        container.requestLayout();
        activity.initStickerTouch(w, h);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
