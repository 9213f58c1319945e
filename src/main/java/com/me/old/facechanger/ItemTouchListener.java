/*
 * Turns taps on RecyclerView rows into position callbacks. Each intercepted event that lands on a
 * row is fed to a GestureDetector. When the detector reports the event, that row's adapter
 * position goes to the OnPositionClickListener.
 */
package com.me.old.facechanger;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    private OnPositionClickListener listener;
    private GestureDetector gestureDetector;

    public ItemTouchListener(Context context, RecyclerView recyclerView,
            OnPositionClickListener listener) {
        super();
        this.listener = listener;
        gestureDetector = new GestureDetector(context,
                new ItemTouchGestureListener(this, recyclerView, listener));
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // The detector only sees events over a row, and only when a listener was given.
        if (child != null && this.listener != null
                && this.gestureDetector.onTouchEvent(event)) {
            this.listener.onPositionSelected(recyclerView.getChildPosition(child));
        }

        // Returning false leaves every event to the RecyclerView, so scrolling still works.
        return false;
    }
}
