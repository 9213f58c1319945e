/*
 * Feeds synthetic one- and two-finger touch sequences from Touches into the rotation, pan and
 * slide detectors, and records what each listener receives. The listener's return value tells the
 * detector whether the reported change was taken: a listener that returns false makes the next
 * report measure from the last taken position. Each test then checks the recorded values against
 * hand-traced numbers.
 */
package com.me.old.facechanger.gesture;

import static com.me.old.facechanger.Touches.event;
import static com.me.old.facechanger.Touches.pointer;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureDetectorsTest {
    /**
     * Puts the first finger at the origin and the second 100 pixels away at the given angle. For
     * example, at(90) puts the second finger at about (0, 100).
     */
    private static float[] at(double degrees) {
        return new float[] {0, 0, (float) (100 * Math.cos(Math.toRadians(degrees))), (float) (100 * Math.sin(Math.toRadians(degrees)))};
    }

    @Test
    public void rotationDeltaIsTheShortTurnAndAddsUpUntilTaken() {
        List<Float> deltas = new ArrayList<>();
        // The flag is a one-element array so the anonymous listener can read a value the test
        // changes.
        boolean[] take = {true};
        RotationEvent detector = new RotationEvent(null, new RotationListener() {
            @Override
            public boolean onRotate(RotationEvent d) {
                deltas.add(d.getRotationDelta());
                return take[0];
            }
        });
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        detector.onTouchEvent(event(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), at(170)));
        // across the -180/180 line: 20 degrees clockwise on screen, not 340 the other way
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, at(-170)));
        assertEquals(-20f, deltas.get(0), 0.01f);
        // From here the listener returns false. The move to -160 reports -10 and is not taken, so
        // the move to -150 still measures from -170 and reports -20.
        take[0] = false;
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, at(-160)));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, at(-150)));
        assertEquals(-20f, deltas.get(2), 0.01f);
        // one finger lifted: no turn is reported
        detector.onTouchEvent(event(pointer(MotionEvent.ACTION_POINTER_UP, 1), at(-150)));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 50));
        // Three reports in all: the finger lift and the one-finger move add none.
        assertEquals(3, deltas.size());
    }

    @Test
    public void panFocusDoesNotJumpWhenAFingerLifts() {
        List<Float> dx = new ArrayList<>();
        PanEvent detector = new PanEvent(null, new PanListener() {
            @Override
            public boolean onPan(PanEvent d) {
                dx.add(d.focusDelta.x);
                return true;
            }
        });
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        detector.onTouchEvent(event(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 0, 0, 100, 0));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 0, 110, 0));
        detector.onTouchEvent(event(pointer(MotionEvent.ACTION_POINTER_UP, 1), 10, 0, 110, 0));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 15, 0));
        // The fingers start at 0 and 100, with focus 50; moving to 10 and 110 puts the focus at
        // 60, a change of 10. After the lift, the focus is the first finger alone at 10, so the
        // move to 15 gives 5 and not the jump from 60.
        assertEquals(10f, dx.get(0), 0.01f);
        assertEquals(5f, dx.get(1), 0.01f);
    }

    @Test
    public void slideIsTwoFingersMovingTheSameWayUp() {
        List<Float> deltas = new ArrayList<>();
        SlideDetector detector = new SlideDetector(null, new SlideListener() {
            @Override
            public boolean onSlide(SlideDetector d) {
                deltas.add(d.getDelta());
                return true;
            }
        });
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 500));
        detector.onTouchEvent(event(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 0, 500, 100, 500));
        // a pinch: the fingers move apart, so no slide
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 480, 100, 520));
        assertEquals(0, deltas.size());
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 460, 100, 500));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 470, 100, 510));
        // The second move goes from 480 and 520 to 460 and 500: both fingers move 20 up, giving
        // +20, measured from the pinch event even though that event was not reported. The move to
        // 470 and 510 is 10 down, giving -10.
        assertEquals(20f, deltas.get(0), 0.01f);
        assertEquals(-10f, deltas.get(1), 0.01f);
    }
}
