/*
 * Gesture callbacks behind RecyclerItemTouchListener's GestureDetector. The result of
 * onSingleTapUp is what that listener checks before it reports a click.
 */
package com.me.old.facechanger;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener
{

    final RecyclerItemTouchListener owner;
    final RecyclerView recyclerView;
    final ItemClickCallback listener;

    ItemGestureListener(RecyclerItemTouchListener recycleritemtouchlistener, RecyclerView recyclerview, ItemClickCallback itemclickcallback)
    {
        super();
        owner = recycleritemtouchlistener;
        recyclerView = recyclerview;
        listener = itemclickcallback;
    }

    @Override
    public final void onLongPress(MotionEvent motionevent)
    {
        View view = recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        if(view != null && listener != null)
            recyclerView.getChildPosition(view);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        // Returning true makes GestureDetector.onTouchEvent return true for a single tap's up
        // event, which RecyclerItemTouchListener treats as a click on the row.
        return true;
    }
}
