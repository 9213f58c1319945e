/*
 * Forwards qy events to t's j by calling d(t), doing nothing while j is null.
 */
package com.facebook.ads.internal;

final class afh extends gr {
  final t a;
  
  afh(t adView) { this.a = adView; }
  
  @Override
  public final Class a() { return qy.class; }
  
  @Override
  public final void a(gp actionEvent) {
    if (this.a.j == null)
      return; 
    this.a.j.d(this.a);
  }
}
