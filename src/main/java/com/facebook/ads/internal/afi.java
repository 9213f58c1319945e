/*
 * On ri events, runs the static t.a on t first, then calls j.a(t) if j is set.
 */
package com.facebook.ads.internal;

final class afi extends gr {
  final t a;
  
  afi(t adView) { this.a = adView; }
  
  @Override
  public final Class a() { return ri.class; }
  
  @Override
  public final void a(gp actionEvent) {
    t.a(this.a);
    if (this.a.j == null)
      return; 
    this.a.j.a(this.a);
  }
}
