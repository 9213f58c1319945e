/*
 * On each event, passes e's duration and current position in milliseconds to the static sm.a,
 * doing nothing while sm's e is null.
 */
package com.facebook.ads.internal;

final class ael extends rl {
  final sm a;
  
  ael(sm progressController) { this.a = progressController; }
  
  @Override
  public final void a(gp actionEvent) {
    if (this.a.e == null)
      return; 
    sm.a(this.a, this.a.e.getDuration(), this.a.e.getCurrentPositionInMillis());
  }
}
