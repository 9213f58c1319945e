/*
 * Listener for an animation on sr between two stored ints: an end records the resulting state, a
 * cancel passes both ints back to sr.a, and both strip and drop c.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

final class aew implements Animator.AnimatorListener {
  final sr c;
  
  final int a_3;
  
  final int b;
  
  aew(sr collapser, int toValue, int fromValue) {
    this.c = collapser;
    this.a_3 = toValue;
    this.b = fromValue;
  }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    this.c.a(this.b, this.a_3, false);
    if (this.c.c != null) {
      this.c.c.removeAllListeners();
      this.c.c = null;
    } 
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    // Reaching sr's own a_3 counts as ANIMATED; any other target counts as REVERSE_ANIMATED.
    this.c.b = (this.a_3 == this.c.a_3) ? sn.a.ANIMATED : sn.a.REVERSE_ANIMATED;
    if (this.c.c != null) {
      this.c.c.removeAllListeners();
      this.c.c = null;
    } 
  }
  
  @Override
  public final void onAnimationRepeat(Animator animator) {}
  
  @Override
  public final void onAnimationStart(Animator animator) {}
}
