/*
 * Listener on sp: an end records REVERSE_ANIMATED and calls lg.e on a_3, a cancel calls a(false),
 * and both paths strip c's listeners and clear c.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

final class aes implements Animator.AnimatorListener {
  final sp a_3;
  
  aes(sp animatedView) { this.a_3 = animatedView; }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    this.a_3.a(false);
    // c may already be null here, and this check keeps the cleanup from throwing.
    if (this.a_3.c != null) {
      this.a_3.c.removeAllListeners();
      this.a_3.c = null;
    } 
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    this.a_3.b = sn.a.REVERSE_ANIMATED;
    lg.e(this.a_3.a_3);
    if (this.a_3.c != null) {
      this.a_3.c.removeAllListeners();
      this.a_3.c = null;
    } 
  }
  
  @Override
  public final void onAnimationRepeat(Animator animator) {}
  
  @Override
  public final void onAnimationStart(Animator animator) {}
}
