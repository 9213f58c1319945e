/*
 * Runnable that sets so's state d to ANIMATED, then passes so's a_3 and c to lg.a.
 */
package com.facebook.ads.internal;

final class aep implements Runnable {
  final so a_3;
  
  aep(so animationTask) { this.a_3 = animationTask; }
  
  @Override
  public final void run() {
    this.a_3.d = sn.a.ANIMATED;
    lg.a(this.a_3.a_3, this.a_3.c);
  }
}
