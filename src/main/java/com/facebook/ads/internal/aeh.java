/*
 * Like aef, sets sk's d to checked on each event, here under qz.
 */
package com.facebook.ads.internal;

final class aeh extends qz {
  final sk a;
  
  aeh(sk videoControls) { this.a = videoControls; }
  
  @Override
  public final void a(gp actionEvent) { this.a.d.setChecked(true); }
}
