/*
 * Sets the held sh's e to checked on every event received.
 */
package com.facebook.ads.internal;

final class adz extends rf {
  final sh a;
  
  adz(sh switchHolder) { this.a = switchHolder; }
  
  @Override
  public final void a(gp actionEvent) { this.a.e.setChecked(true); }
}
