package com.facebook.ads.internal;

import android.view.View;

final class adx extends gr {
  final sg a;
  
  adx(sg controlBar) { this.a = controlBar; }
  
  @Override
  public final Class a() { return qy.class; }
  
  /**
   * This undoes the View.GONE that adw sets on the same sg.
   */
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(View.VISIBLE); }
}
