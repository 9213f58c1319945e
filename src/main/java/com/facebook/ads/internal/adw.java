package com.facebook.ads.internal;

final class adw extends gr {
  final sg a;
  
  adw(sg controlBar) { this.a = controlBar; }
  
  @Override
  public final Class a() { return rg.class; }
  
  /**
   * 8 is View.GONE, so the held view is hidden and takes no layout space.
   */
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(8); }
}
