/*
 * Polls a condition every 20 ms and idles the main looper between checks, so results posted from
 * background threads get delivered; if the condition does not hold within 10 seconds, the test
 * fails.
 */
package com.me.old.facechanger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work on other threads (AsyncTask, Volley, Glide) has shown. */
final class Waits {
    private Waits() {
    }

    static void until(BooleanSupplier condition) {
        // The condition is checked before any idling, so one that already holds returns at once
        // without running the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure rather than being ignored.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
