/*
 * Like adz, sets sh's e to checked on each event, here under qz.
 */
package com.facebook.ads.internal;

final class aeb extends qz {
  final sh a;
  
  aeb(sh switchHolder) { this.a = switchHolder; }
  
  @Override
  public final void a(gp actionEvent) { this.a.e.setChecked(true); }
}
