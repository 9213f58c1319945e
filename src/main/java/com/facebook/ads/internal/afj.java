/*
 * On ra events, reports internal error 2003 to t's j through a(t, error), skipped while j is null.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

final class afj extends gr {
  final t a;
  
  afj(t adView) { this.a = adView; }
  
  @Override
  public final Class a() { return ra.class; }
  
  @Override
  public final void a(gp actionEvent) {
    if (this.a.j == null)
      return; 
    this.a.j.a(this.a, AdError.internalError(2003));
  }
}
