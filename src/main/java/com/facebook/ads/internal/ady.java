/*
 * Makes the held sh VISIBLE each time an event reaches a(gp).
 */
package com.facebook.ads.internal;

import android.view.View;

final class ady extends rj {
  final sh a;
  
  ady(sh switchHolder) { this.a = switchHolder; }
  
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(View.VISIBLE); }
}
