/*
 * Abstract callback with one method, implemented by whatever reacts to two-finger turn steps.
 */
package com.me.old.facechanger.gesture;

/**
 * Told of each step of a two-finger turn. Returning false keeps the step, so the next delta
 * adds to it.
 */
public abstract class RotationListener {
    public abstract boolean onRotate(RotationEvent detector);
}
