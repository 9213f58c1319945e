package com.facebook.ads.internal;

import android.view.View;

final class adw extends gr {
  final sg a;
  
  adw(sg controlBar) { this.a = controlBar; }
  
  @Override
  public final Class a() { return rg.class; }
  
  /**
   * The held view is hidden and takes no layout space.
   */
  @Override
  public final void a(gp actionEvent) { this.a.setVisibility(View.GONE); }
}
