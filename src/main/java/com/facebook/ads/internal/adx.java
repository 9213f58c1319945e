package com.facebook.ads.internal;

final class adx extends gr {
  final sg a;
  
  adx(sg controlBar) { this.a = controlBar; }
  
  @Override
  public final Class a() { return qy.class; }
  
  /**
   * 0 is View.VISIBLE, which undoes the View.GONE that adw sets on the same sg.
   */
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(0); }
}
