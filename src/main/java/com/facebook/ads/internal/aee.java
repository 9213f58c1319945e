package com.facebook.ads.internal;

final class aee extends gr {
  final sj a;
  
  aee(sj infoContainer) { this.a = infoContainer; }
  
  @Override
  public final Class a() { return ri.class; }
  
  /**
   * 8 is View.GONE, which hides sj on ri events; afi also handles ri.
   */
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(8); }
}
