// Stand-in for the ad SDK's internal animated-view type: its state after an animation.
package com.facebook.ads.internal;

interface sn {
    enum a {
        ANIMATED, REVERSE_ANIMATED
    }
}
