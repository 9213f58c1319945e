/*
 * Sets the held sk's d to checked on every event received.
 */
package com.facebook.ads.internal;

final class aef extends rf {
  final sk a;
  
  aef(sk videoControls) { this.a = videoControls; }
  
  @Override
  public final void a(gp actionEvent) { this.a.d.setChecked(true); }
}
