/*
 * Slides a view vertically: each update sets its translationY to the animator's current value, so
 * the animator must yield Integers.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.view.View;

final class aez implements ValueAnimator.AnimatorUpdateListener {
  final ss b;
  
  final View a;
  
  aez(ss slideAnimator, View view) {
    this.b = slideAnimator;
    this.a = view;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) { this.a.setTranslationY(((Integer)animator.getAnimatedValue()).intValue()); }
}
