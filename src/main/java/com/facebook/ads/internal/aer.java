/*
 * Listener for an animation on sp: a cancel calls b(false), while a normal end clears the animator
 * reference c and records state ANIMATED.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

final class aer implements Animator.AnimatorListener {
  final sp a_3;
  
  aer(sp animatedView) { this.a_3 = animatedView; }
  
  @Override
  public final void onAnimationCancel(Animator animator) { this.a_3.b(false); }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    this.a_3.c = null;
    this.a_3.b = sn.a.ANIMATED;
  }
  
  @Override
  public final void onAnimationRepeat(Animator animator) {}
  
  @Override
  public final void onAnimationStart(Animator animator) {}
}
