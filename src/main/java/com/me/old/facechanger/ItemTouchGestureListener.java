/*
 * Gesture callbacks used with a GestureDetector on a RecyclerView. It holds the list, the
 * ItemTouchListener that owns it and a position listener, and reports every single tap as
 * consumed.
 */
package com.me.old.facechanger;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gesture listener for list items. Its onSingleTapUp result is what marks a tap for
 * ItemTouchListener.
 */
final class ItemTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ItemTouchListener outer;
    final OnPositionClickListener listener;
    final RecyclerView recyclerView;

    /**
     * The position listener may be null; onLongPress checks it before acting.
     */
    ItemTouchGestureListener(ItemTouchListener outer, RecyclerView recyclerView, OnPositionClickListener listener) {
        super();
        this.outer = outer;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        // Maps the press coordinates to the item view under them; a press between items gives null
        // and nothing follows.
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && this.listener != null) {
            this.recyclerView.getChildPosition(child);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes the detector report the tap, which ItemTouchListener uses to pick
        // the item.
        return true;
    }
}
