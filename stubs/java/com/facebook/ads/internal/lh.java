// Stand-in for the ad SDK's internal runnable that holds its owner by a weak reference.
package com.facebook.ads.internal;

import java.lang.ref.WeakReference;

abstract class lh implements Runnable {
    private final WeakReference owner;

    lh(Object owner) {
        this.owner = new WeakReference(owner);
    }

    final Object a() {
        return owner.get();
    }
}
