/*
 * Runs one check of sy's view b: a passing result raises o, and when o first exceeds d the
 * listener's a() fires and n records the time, while dropping back fires b(). Each result's b() is
 * tallied in m, then h is reposted on f after j ms unless k is set.
 */
package com.facebook.ads.internal;

import android.view.View;

final class afg extends lh {
  afg(sy tracker) { super(tracker); }
  
  @Override
  public final void run() {
    sy tracker = (sy) a();
    if (tracker == null)
      return; 
    View view = tracker.b;
    sy.a viewabilityListener = (sy.a) tracker.e.get();
    if (view == null || viewabilityListener == null)
      return; 
    sz viewabilityResult = sy.a(view, tracker.c);
    if (viewabilityResult.a()) {
      tracker.o++;
    } else {
      sy.a(tracker);
    } 
    boolean visible = false;
    if (tracker.o > tracker.d)
      visible = true; 
    boolean wasVisible = false;
    if (tracker.l != null && tracker.l.a())
      wasVisible = true; 
    // l takes a passing result only once o exceeds d, so the next pass's wasVisible stays false
    // until then.
    if (visible || !viewabilityResult.a())
      tracker.l = viewabilityResult; 
    // Count how often each result has been seen
    String key = String.valueOf(viewabilityResult.b());
    synchronized (tracker) {
      int count = tracker.m.containsKey(key) ? ((Integer)tracker.m.get(key)).intValue() : 0;
      tracker.m.put(key, count + 1);
    } 
    if (visible && !wasVisible) {
      tracker.n = System.currentTimeMillis();
      viewabilityListener.a();
      // If g is false, the first crossing returns here without reposting h.
      if (!tracker.g)
        return; 
    } else if (!visible && wasVisible) {
      viewabilityListener.b();
    } 
    if (!tracker.k && tracker.h != null)
      tracker.f.postDelayed(tracker.h, tracker.j); 
  }
}
