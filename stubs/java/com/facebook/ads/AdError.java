// Stand-in for the ad SDK's error (com.facebook.ads.AdError).
package com.facebook.ads;

public class AdError {
    private AdError() {
    }

    public static AdError internalError(int errorCode) {
        return new AdError();
    }
}
