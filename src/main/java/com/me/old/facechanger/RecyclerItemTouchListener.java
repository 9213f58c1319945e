/*
 * Turns taps on RecyclerView rows into ItemClickCallback.onItemClick calls with the row's
 * position, without taking the touch away from the list. Events over a row go to a GestureDetector
 * driven by ItemGestureListener, and only an event the detector reports as handled, which is a
 * single tap's up event, counts as a click.
 */
package com.me.old.facechanger;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemTouchListener
    implements RecyclerView.OnItemTouchListener
{

    private ItemClickCallback listener;
    private GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, ItemClickCallback itemclickcallback)
    {
        listener = itemclickcallback;
        gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView, itemclickcallback));
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow)
    {
    }

    // Reports a tapped item's position; never consumes the event
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
        View view = recyclerview.findChildViewUnder(motionevent.getX(), motionevent.getY());
        // Because of the short-circuit order, the gesture detector sees only events over a row
        // when a listener is present.
        if(view != null && listener != null && gestureDetector.onTouchEvent(motionevent))
            listener.onItemClick(recyclerview.getChildPosition(view));
        return false;
    }
}
