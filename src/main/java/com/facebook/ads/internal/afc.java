/*
 * Touch handler for st that toggles g on each finger lift, hiding it when shown and showing it
 * when hidden; every touch is consumed.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class afc implements View.OnTouchListener {
  final st a;
  
  afc(st videoPlayerHost) { this.a = videoPlayerHost; }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (this.a.g != null && event.getAction() == 1)
      if (this.a.g.isShowing()) {
        this.a.g.hide();
      } else {
        this.a.g.show();
      }  
    return true;
  }
}
