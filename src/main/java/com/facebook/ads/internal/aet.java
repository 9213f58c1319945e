/*
 * Animates a view's height: each update writes the animator's Integer value into the layout
 * params' height and reapplies them so the view lays out again.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class aet implements ValueAnimator.AnimatorUpdateListener {
  final sp b;
  
  final View a;
  
  aet(sp animatedView, View view) {
    this.b = animatedView;
    this.a = view;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The animator must yield Integer values; any other type fails this cast.
    int height = ((Integer)animator.getAnimatedValue()).intValue();
    ViewGroup.LayoutParams layoutParams = this.a.getLayoutParams();
    layoutParams.height = height;
    this.a.setLayoutParams(layoutParams);
  }
}
