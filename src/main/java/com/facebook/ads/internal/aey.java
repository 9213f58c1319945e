/*
 * Listener on ss: a normal end records REVERSE_ANIMATED and calls lg.e on a_3, a cancel calls
 * a(false), and both paths then finish with the static ss.a.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

final class aey implements Animator.AnimatorListener {
  final ss a_3;
  
  aey(ss slideAnimator) { this.a_3 = slideAnimator; }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    this.a_3.a(false);
    ss.a(this.a_3);
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    this.a_3.b = sn.a.REVERSE_ANIMATED;
    lg.e(this.a_3.a_3);
    ss.a(this.a_3);
  }
  
  @Override
  public final void onAnimationRepeat(Animator animator) {}
  
  @Override
  public final void onAnimationStart(Animator animator) {}
}
