// Stand-in for the ad SDK's internal player-event subscriber: a() names the event class it
// takes, a(gp) handles one event.
package com.facebook.ads.internal;

abstract class gr {
    public abstract Class a();

    public abstract void a(gp event);
}
