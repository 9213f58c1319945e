/*
 * Builds MotionEvents for tests from flat x, y arrays, one finger per pair, with finger ids 0, 1
 * and so on in order. A shared clock advances with every event, so event times only increase
 * across a test run. pointer packs a finger index into an action code for the pointer-down and
 * pointer-up actions.
 */
package com.me.old.facechanger;

import android.view.MotionEvent;

/** Builds touch events with one or more fingers, given as x, y pairs. */
public final class Touches {
    /**
     * Static and shared by all tests in the run; it only ever moves forward.
     */
    private static long time = 1000;

    private Touches() {
    }

    public static MotionEvent event(int action, float... xy) {
        // An odd trailing value is dropped by the integer division: 5 values give 2 fingers.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // A new gesture starts well after the last, so taps are never taken for a double tap.
        time += action == MotionEvent.ACTION_DOWN ? 1000 : 50;
        // Every event uses 0 as its down time and the running clock as its event time. The
        // remaining arguments give no meta or button state, unit precision, and no device, edge
        // flags, source or flags.
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** ACTION_POINTER_DOWN or ACTION_POINTER_UP for the finger at index. */
    public static int pointer(int action, int index) {
        // For example, ACTION_POINTER_DOWN (5) for index 1 gives 5 | (1 << 8) = 261.
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }
}
