/*
 * Forwards qx events to t's j by calling b(t), doing nothing while j is null.
 */
package com.facebook.ads.internal;

final class afk extends gr {
  final t a;
  
  afk(t adView) { this.a = adView; }
  
  @Override
  public final Class a() { return qx.class; }
  
  @Override
  public final void a(gp actionEvent) {
    if (this.a.j == null)
      return; 
    this.a.j.b(this.a);
  }
}
