package com.facebook.ads.internal;

import android.view.View;

final class aee extends gr {
  final sj a;
  
  aee(sj infoContainer) { this.a = infoContainer; }
  
  @Override
  public final Class a() { return ri.class; }
  
  /**
   * Hides sj on ri events; afi also handles ri.
   */
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(View.GONE); }
}
