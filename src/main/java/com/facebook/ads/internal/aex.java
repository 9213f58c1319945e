/*
 * Listener on ss: a normal end clears c and records ANIMATED, a cancel calls b(false), and both
 * paths then finish with the static ss.a.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

final class aex implements Animator.AnimatorListener {
  final ss a_3;
  
  aex(ss slideAnimator) { this.a_3 = slideAnimator; }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    this.a_3.b(false);
    ss.a(this.a_3);
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    this.a_3.c = null;
    this.a_3.b = sn.a.ANIMATED;
    ss.a(this.a_3);
  }
  
  @Override
  public final void onAnimationRepeat(Animator animator) {}
  
  @Override
  public final void onAnimationStart(Animator animator) {}
}
