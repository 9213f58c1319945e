// Stand-in for one of the ad SDK's internal subscriber bases, for one kind of player event.
package com.facebook.ads.internal;

abstract class rj extends gr {
    @Override
    public Class a() {
        return gp.class;
    }
}
