/*
 * Counterpart to aeu on sq: a cancel snaps a_3 to alpha 1 and records ANIMATED, calling lg.d first
 * if b is true; a normal end records REVERSE_ANIMATED, calling lg.e if b is true. Both paths
 * detach c's listener and drop c.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class aev extends AnimatorListenerAdapter {
  final sq a_3;
  
  aev(sq alphaAnimator) { this.a_3 = alphaAnimator; }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    if (this.a_3.b)
      lg.d(this.a_3.a_3); 
    this.a_3.a_3.setAlpha(1.0F);
    this.a_3.d = sn.a.ANIMATED;
    if (this.a_3.c != null) {
      this.a_3.c.setListener(null);
      this.a_3.c = null;
    } 
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    if (this.a_3.b)
      lg.e(this.a_3.a_3); 
    this.a_3.d = sn.a.REVERSE_ANIMATED;
    if (this.a_3.c != null) {
      this.a_3.c.setListener(null);
      this.a_3.c = null;
    } 
  }
}
