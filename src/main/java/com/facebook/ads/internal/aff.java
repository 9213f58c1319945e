/*
 * Touch handler for su: while v is true every touch is swallowed; otherwise each finger lift
 * toggles e between shown and hidden, and every touch returns true.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class aff implements View.OnTouchListener {
  final su a;
  
  aff(su videoPlayer) { this.a = videoPlayer; }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (this.a.v)
      return true; 
    if (this.a.e != null && event.getAction() == 1)
      if (this.a.e.isShowing()) {
        this.a.e.hide();
      } else {
        this.a.e.show();
      }  
    return true;
  }
}
