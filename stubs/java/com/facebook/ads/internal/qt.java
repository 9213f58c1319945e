// Stand-in for the ad SDK's internal reasons for starting playback.
package com.facebook.ads.internal;

enum qt {
    USER_STARTED
}
