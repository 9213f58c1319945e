// Stand-in for the ad SDK's ad type (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {
}
