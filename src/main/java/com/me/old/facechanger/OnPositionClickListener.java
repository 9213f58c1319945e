/*
 * Callback that receives the adapter position of a picked list row.
 */
package com.me.old.facechanger;

public abstract interface OnPositionClickListener
{
  public abstract void onPositionSelected(int position);
}
