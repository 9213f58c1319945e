/*
 * Handles the end of an animation on sq: a normal end records ANIMATED, while a cancel snaps a_3
 * to alpha 0, records REVERSE_ANIMATED and, if b is true, calls lg.e on a_3. Both paths detach c's
 * listener and drop c.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class aeu extends AnimatorListenerAdapter {
  final sq a_3;
  
  aeu(sq alphaAnimator) { this.a_3 = alphaAnimator; }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    if (this.a_3.b)
      lg.e(this.a_3.a_3); 
    this.a_3.a_3.setAlpha(0.0F);
    this.a_3.d = sn.a.REVERSE_ANIMATED;
    if (this.a_3.c != null) {
      this.a_3.c.setListener(null);
      this.a_3.c = null;
    } 
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    this.a_3.d = sn.a.ANIMATED;
    if (this.a_3.c != null) {
      this.a_3.c.setListener(null);
      this.a_3.c = null;
    } 
  }
}
