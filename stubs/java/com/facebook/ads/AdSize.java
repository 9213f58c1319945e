// Stand-in for the ad SDK's banner sizes (com.facebook.ads.AdSize).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
