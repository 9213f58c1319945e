/*
 * Clears the checked state of sk's d on each event, reversing what aef sets.
 */
package com.facebook.ads.internal;

final class aeg extends rh {
  final sk a;
  
  aeg(sk videoControls) { this.a = videoControls; }
  
  @Override
  public final void a(gp actionEvent) { this.a.d.setChecked(false); }
}
