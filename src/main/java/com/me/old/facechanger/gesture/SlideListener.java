/*
 * Abstract callback that SlideDetector calls on each same-direction step, passing itself so
 * getDelta() can be read.
 */
package com.me.old.facechanger.gesture;

/**
 * Told of each step of a two-finger vertical slide. Returning false keeps the step, so the next
 * delta adds to it.
 */
public abstract class SlideListener {
    public abstract boolean onSlide(SlideDetector detector);
}
