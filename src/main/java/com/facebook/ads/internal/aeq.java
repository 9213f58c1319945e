/*
 * Runnable that sets so's state d to REVERSE_ANIMATED, then passes so's a_3 and b to lg.a.
 */
package com.facebook.ads.internal;

final class aeq implements Runnable {
  final so a_3;
  
  aeq(so animationTask) { this.a_3 = animationTask; }
  
  @Override
  public final void run() {
    this.a_3.d = sn.a.REVERSE_ANIMATED;
    lg.a(this.a_3.a_3, this.a_3.b);
  }
}
