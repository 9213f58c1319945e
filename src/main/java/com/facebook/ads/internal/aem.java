/*
 * Calls b() on the held sm for every event received.
 */
package com.facebook.ads.internal;

final class aem extends rf {
  final sm a;
  
  aem(sm progressController) { this.a = progressController; }
  
  @Override
  public final void a(gp actionEvent) { this.a.b(); }
}
