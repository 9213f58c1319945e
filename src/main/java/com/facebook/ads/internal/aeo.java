/*
 * On each event, calls the static sm.b with the held sm, but only once e is set.
 */
package com.facebook.ads.internal;

final class aeo extends qz {
  final sm a;
  
  aeo(sm progressController) { this.a = progressController; }
  
  @Override
  public final void a(gp actionEvent) {
    if (this.a.e == null)
      return; 
    sm.b(this.a);
  }
}
