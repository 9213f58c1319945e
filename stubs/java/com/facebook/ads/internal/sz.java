// Stand-in for the ad SDK's internal viewability result: viewable or not, with a reason code.
package com.facebook.ads.internal;

final class sz {
    private final boolean viewable;
    private final int reason;

    sz(boolean viewable, int reason) {
        this.viewable = viewable;
        this.reason = reason;
    }

    boolean a() {
        return viewable;
    }

    int b() {
        return reason;
    }
}
