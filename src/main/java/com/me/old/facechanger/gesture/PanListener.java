/*
 * Base class that PanEvent calls once per move, passing itself so focusDelta can be read.
 */
package com.me.old.facechanger.gesture;

/**
 * Told of each move of the touch focus. Returning false keeps the move, so the next delta adds
 * to it.
 */
public abstract class PanListener {
    public abstract boolean onPan(PanEvent detector);
}
