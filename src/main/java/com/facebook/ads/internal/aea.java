/*
 * Clears the checked state of sh's e on each event, reversing what adz sets.
 */
package com.facebook.ads.internal;

final class aea extends rh {
  final sh a;
  
  aea(sh switchHolder) { this.a = switchHolder; }
  
  @Override
  public final void a(gp actionEvent) { this.a.e.setChecked(false); }
}
