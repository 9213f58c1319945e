/*
 * As in ael but under rh: forwards e's duration and millisecond position to sm.a, skipping while e
 * is null.
 */
package com.facebook.ads.internal;

final class aen extends rh {
  final sm a;
  
  aen(sm progressController) { this.a = progressController; }
  
  @Override
  public final void a(gp actionEvent) {
    if (this.a.e == null)
      return; 
    sm.a(this.a, this.a.e.getDuration(), this.a.e.getCurrentPositionInMillis());
  }
}
