/*
 * Receives the adapter position of a tapped RecyclerView row from RecyclerItemTouchListener.
 */
package com.me.old.facechanger;

public interface ItemClickCallback
{

    public abstract void onItemClick(int i);
}
