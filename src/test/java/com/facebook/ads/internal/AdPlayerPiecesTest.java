/*
 * Exercises small event handlers, listener bridges and animation callbacks one at a time under
 * Robolectric. Each target widget is built directly, and the handler's a() or a(event), or the
 * framework callback, is called by hand. Each test then checks only observable results:
 * visibility, check state, progress values, player state, recorded listener calls, pixels and
 * looper scheduling. Most handlers are created anew for each call, so the state being checked
 * lives in the object they wrap.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.facebook.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes Canvas drawing write real pixels, which the badge test reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdPlayerPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One event instance is passed to every a(event) call; no test reads anything from it.
     */
    private final gp event = new gp();

    /** A media controller that only remembers whether it is showing. */
    private static final class Controller extends MediaController {
        /**
         * Stands in for the popup: show() and hide() only flip this flag, so the touch tests can
         * read isShowing() without an anchor view or a window.
         */
        boolean showing;

        Controller(Context context) {
            super(context);
        }

        @Override
        public void show() {
            showing = true;
        }

        @Override
        public void hide() {
            showing = false;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }
    }

    @Test
    public void playerEventHandlersShowHideCheckAndRefresh() {
        sg bar = new sg(context);
        // adw's a() reports rg.class and its a(event) leaves the widget GONE; adx reports qy.class
        // and makes it VISIBLE again, so the order of these two checks matters.
        assertEquals(rg.class, new adw(bar).a());
        new adw(bar).a(event);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(qy.class, new adx(bar).a());
        new adx(bar).a(event);
        assertEquals(View.VISIBLE, bar.getVisibility());

        sh holder = new sh(context);
        // Starting from GONE makes ady's switch to VISIBLE observable; adz, aea and aeb then leave
        // e checked, unchecked and checked in turn.
        holder.setVisibility(View.GONE);
        new ady(holder).a(event);
        assertEquals(View.VISIBLE, holder.getVisibility());
        new adz(holder).a(event);
        assertTrue(holder.e.isChecked());
        new aea(holder).a(event);
        assertFalse(holder.e.isChecked());
        new aeb(holder).a(event);
        assertTrue(holder.e.isChecked());

        sj info = new sj(context);
        assertEquals(ri.class, new aee(info).a());
        new aee(info).a(event);
        assertEquals(View.GONE, info.getVisibility());

        // The 10000 given here comes back as the progress maximum below, just as 9000 in the next
        // test comes back from getDuration().
        st video = new st(context, new st.Player(), 10000);
        sk controls = new sk(context, video);
        new aef(controls).a(event);
        assertTrue(controls.d.isChecked());
        new aeg(controls).a(event);
        assertFalse(controls.d.isChecked());
        new aeh(controls).a(event);
        assertTrue(controls.d.isChecked());

        sm progress = new sm(context, null);
        // With e still null, the refresh leaves progress at 0 instead of failing.
        new ael(progress).a(event);
        assertEquals(0, progress.getProgress());
        progress.e = video;
        // After video.a(4000), the refresh sets max 10000 and progress 4000. Then aen copies 6000,
        // aeo sets the full 10000 and aem copies 1000, each reading the current value at call
        // time.
        video.a(4000);
        new ael(progress).a(event);
        assertEquals(10000, progress.getMax());
        assertEquals(4000, progress.getProgress());
        video.a(6000);
        new aen(progress).a(event);
        assertEquals(6000, progress.getProgress());
        new aeo(progress).a(event);
        assertEquals(10000, progress.getProgress());
        video.a(1000);
        new aem(progress).a(event);
        assertEquals(1000, progress.getProgress());
    }

    @Test
    public void adViewEventsReachItsListener() {
        t ad = new t(context);
        // No listener is set yet, so these calls must cope with j unset; afi still marks the view
        // completed.
        new afh(ad).a(event);
        new afi(ad).a(event);
        assertTrue(ad.completed);
        List<String> heard = new ArrayList<>();
        // Each callback records a name, and the error callback also records whether it got a
        // non-null error.
        ad.j = new t.Listener() {
            @Override
            public void a(t view) {
                heard.add("complete");
            }

            @Override
            public void a(t view, AdError error) {
                heard.add(error != null ? "error" : "null error");
            }

            @Override
            public void b(t view) {
                heard.add("b");
            }

            @Override
            public void d(t view) {
                heard.add("d");
            }
        };
        assertEquals(qy.class, new afh(ad).a());
        new afh(ad).a(event);
        new afi(ad).a(event);
        assertEquals(ra.class, new afj(ad).a());
        new afj(ad).a(event);
        assertEquals(qx.class, new afk(ad).a());
        new afk(ad).a(event);
        // The expected order pins each handler to one callback: afh calls d, afi the one-argument
        // a, afj the error a with a real error, and afk calls b. The afh and afi calls made before
        // the listener existed added nothing.
        assertEquals(List.of("d", "complete", "error", "b"), heard);
    }

    @Test
    public void playButtonBridgesAndTouchTogglesDriveThePlayer() {
        // A play button over a view with a null video must ignore the click.
        new aei(new sk(context, null)).onClick(null);

        st.Player player = new st.Player();
        player.d = 42;
        player.bufferPercentage = 30;
        st video = new st(context, player, 9000);
        aei play = new aei(new sk(context, video));
        // Each click flips the state: the first starts playback, the next pauses it, and the third
        // starts it again.
        play.onClick(null);
        assertEquals(st.State.STARTED, video.getState());
        play.onClick(null);
        assertEquals(st.State.PAUSED, video.getState());
        play.onClick(null);
        assertEquals(st.State.STARTED, video.getState());

        afa bridge = new afa(video);
        // The afa bridge passes the player's audio session 42 and buffer 30 through. isPlaying is
        // true because the clicks above left the video STARTED, and seekTo, pause and getDuration
        // all act on that same video.
        assertEquals(42, bridge.getAudioSessionId());
        assertEquals(30, bridge.getBufferPercentage());
        assertTrue(bridge.isPlaying());
        bridge.pause();
        assertFalse(bridge.isPlaying());
        bridge.seekTo(5000);
        assertEquals(5000, bridge.getCurrentPosition());
        assertEquals(9000, bridge.getDuration());
        // With video.f cleared, the bridge answers 0 and false instead of throwing.
        video.f = null;
        assertEquals(0, bridge.getAudioSessionId());
        assertFalse(bridge.isPlaying());

        DataSource source = DataSource.toDataSource("clip.mp4");
        // ShadowMediaPlayer can only prepare a data source it has media info for; this registers
        // an 8000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(8000, 0));
        MediaPlayer media = new MediaPlayer();
        try {
            media.setDataSource("clip.mp4");
            media.prepare();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        afd mediaBridge = new afd(new su(context, media));
        mediaBridge.start();
        assertTrue(mediaBridge.isPlaying());
        mediaBridge.seekTo(3000);
        // Idling runs whatever the seek posted to the main looper before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, mediaBridge.getCurrentPosition());
        assertEquals(8000, mediaBridge.getDuration());
        mediaBridge.pause();
        assertFalse(mediaBridge.isPlaying());

        // Both events have zero time and coordinates; only their action differs.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        video.g = new Controller(context);
        // For both listeners, DOWN is consumed without showing the controller, and each UP toggles
        // it: first shown, then hidden.
        for (View.OnTouchListener toggle : new View.OnTouchListener[] {new afb(video), new afc(video)}) {
            assertTrue(toggle.onTouch(null, down));
            assertFalse(video.g.isShowing());
            toggle.onTouch(null, up);
            assertTrue(video.g.isShowing());
            toggle.onTouch(null, up);
            assertFalse(video.g.isShowing());
        }
        su mediaView = new su(context, media);
        mediaView.e = new Controller(context);
        // The first UP shows the controller. With v set, an UP is still consumed but leaves it
        // showing; with v clear, the next UP hides it.
        for (View.OnTouchListener toggle : new View.OnTouchListener[] {new afe(mediaView), new aff(mediaView)}) {
            toggle.onTouch(null, up);
            assertTrue(mediaView.e.isShowing());
            mediaView.v = true;
            assertTrue(toggle.onTouch(null, up));
            assertTrue(mediaView.e.isShowing());
            mediaView.v = false;
            toggle.onTouch(null, up);
            assertFalse(mediaView.e.isShowing());
        }
    }

    @Test
    public void animationListenersRecordTheEndStateAndDropTheirAnimator() {
        View view = new View(context);
        // These layout params give the height that aet and the aew cancel write into.
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));

        so task = new so(view, View.GONE, View.VISIBLE);
        // aeq leaves REVERSE_ANIMATED and GONE; aep leaves ANIMATED and VISIBLE.
        new aeq(task).run();
        assertEquals(sn.a.REVERSE_ANIMATED, task.d);
        assertEquals(View.GONE, view.getVisibility());
        new aep(task).run();
        assertEquals(sn.a.ANIMATED, task.d);
        assertEquals(View.VISIBLE, view.getVisibility());

        sp grow = new sp(view);
        grow.c = ValueAnimator.ofInt(0, 1);
        // aer's end records ANIMATED and clears c, and its cancel records the opposite,
        // REVERSE_ANIMATED, even with a null animator. aes mirrors it: its cancel gives ANIMATED,
        // its end gives REVERSE_ANIMATED plus GONE, and both clear c.
        new aer(grow).onAnimationEnd(grow.c);
        assertNull(grow.c);
        assertEquals(sn.a.ANIMATED, grow.b);
        new aer(grow).onAnimationCancel(null);
        assertEquals(sn.a.REVERSE_ANIMATED, grow.b);
        grow.c = ValueAnimator.ofInt(0, 1);
        new aes(grow).onAnimationCancel(grow.c);
        assertEquals(sn.a.ANIMATED, grow.b);
        assertNull(grow.c);
        grow.c = ValueAnimator.ofInt(0, 1);
        new aes(grow).onAnimationEnd(grow.c);
        assertEquals(sn.a.REVERSE_ANIMATED, grow.b);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(grow.c);

        // A 120-to-120 animator at fraction 1 yields 120 whatever the interpolation, so aet's copy
        // into the height can be checked without running time.
        ValueAnimator height = ValueAnimator.ofInt(120, 120);
        height.setCurrentFraction(1);
        new aet(grow, view).onAnimationUpdate(height);
        assertEquals(120, view.getLayoutParams().height);

        sq fade = new sq(view, true);
        fade.c = view.animate();
        // aeu's cancel sets alpha 0, REVERSE_ANIMATED and GONE, and clears c; aev's cancel sets
        // alpha 1, ANIMATED and VISIBLE. Each end records the state opposite to its own cancel.
        new aeu(fade).onAnimationCancel(null);
        assertEquals(0f, view.getAlpha(), 0);
        assertEquals(sn.a.REVERSE_ANIMATED, fade.d);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(fade.c);
        new aev(fade).onAnimationCancel(null);
        assertEquals(1f, view.getAlpha(), 0);
        assertEquals(sn.a.ANIMATED, fade.d);
        assertEquals(View.VISIBLE, view.getVisibility());
        new aev(fade).onAnimationEnd(null);
        assertEquals(sn.a.REVERSE_ANIMATED, fade.d);
        new aeu(fade).onAnimationEnd(null);
        assertEquals(sn.a.ANIMATED, fade.d);

        sr collapse = new sr(view, 120);
        collapse.c = ValueAnimator.ofInt(0, 1);
        // Ending a 0-to-120 run records REVERSE_ANIMATED and ending a 120-to-0 run records
        // ANIMATED, each clearing c.
        new aew(collapse, 0, 120).onAnimationEnd(null);
        assertEquals(sn.a.REVERSE_ANIMATED, collapse.b);
        assertNull(collapse.c);
        new aew(collapse, 120, 0).onAnimationEnd(null);
        assertEquals(sn.a.ANIMATED, collapse.b);
        // a cancel jumps back to where the animation came from
        collapse.c = ValueAnimator.ofInt(0, 1);
        new aew(collapse, 120, 0).onAnimationCancel(null);
        assertEquals(0, view.getLayoutParams().height);
        assertEquals(sn.a.REVERSE_ANIMATED, collapse.b);
        assertNull(collapse.c);

        ss slide = new ss(view);
        ValueAnimator offset = ValueAnimator.ofInt(35, 35);
        offset.setCurrentFraction(1);
        // aez copies the animated 35 into translationY. The ends of aex and aey both reset it to
        // 0, and aey also hides the view. Each cancel records the state that the other one's end
        // records.
        new aez(slide, view).onAnimationUpdate(offset);
        assertEquals(35f, view.getTranslationY(), 0);
        slide.c = offset;
        new aex(slide).onAnimationEnd(offset);
        assertEquals(sn.a.ANIMATED, slide.b);
        assertNull(slide.c);
        assertEquals(0f, view.getTranslationY(), 0);
        // The translation is set back to 35 so aey's reset to 0 can be seen.
        view.setTranslationY(35);
        new aey(slide).onAnimationEnd(offset);
        assertEquals(sn.a.REVERSE_ANIMATED, slide.b);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0f, view.getTranslationY(), 0);
        new aey(slide).onAnimationCancel(offset);
        assertEquals(sn.a.ANIMATED, slide.b);
        new aex(slide).onAnimationCancel(offset);
        assertEquals(sn.a.REVERSE_ANIMATED, slide.b);
    }

    @Test
    public void badgeDrawsNothingForEmptyTextAndTwoBoxesOtherwise() {
        aed badge = new aed(context);
        badge.layout(0, 0, 40, 20);
        Bitmap empty = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        badge.draw(new Canvas(empty));
        // With no text set, drawing leaves the centre pixel transparent.
        assertEquals(0, empty.getPixel(20, 10));

        badge.setText("7");
        badge.setTextColor(0xFF000000);
        // The badge is laid out again after the text change, so drawing uses the 40×20 bounds.
        badge.layout(0, 0, 40, 20);
        Bitmap drawn = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        badge.draw(new Canvas(drawn));
        // Pixel x = 1 falls in the grey outer box and (4, 4) in the white inner one. Any non-white
        // pixel in the 30×12 area inside proves that text was drawn on top.
        assertEquals(0xFF666666, drawn.getPixel(1, 10));
        assertEquals(0xFFFFFFFF, drawn.getPixel(4, 4));
        boolean text = false;
        for (int x = 5; x < 35; x++) {
            for (int y = 4; y < 16; y++) {
                text |= drawn.getPixel(x, y) != 0xFFFFFFFF;
            }
        }
        assertTrue(text);
    }

    @Test
    public void viewabilityCheckTellsOnceAndReschedules() {
        // Setting up the activity attaches the view and lays it out at 100×100; idling finishes
        // that work before any check runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> heard = new ArrayList<>();
        // The callback records each notice, and the tracker's check is run by hand through h.
        sy tracker = new sy(view, 50, 1, new sy.a() {
            @Override
            public void a() {
                heard.add("visible");
            }

            @Override
            public void b() {
                heard.add("hidden");
            }
        }, true, 1000);

        // The first check tells nothing. By the third, visible has been told exactly once, o is 3
        // and n is positive.
        tracker.h.run();
        assertEquals(List.of(), heard);
        tracker.h.run();
        tracker.h.run();
        assertEquals(List.of("visible"), heard);
        assertEquals(3, tracker.o);
        assertTrue(tracker.n > 0);
        // Once the view is invisible, two checks tell hidden once and o goes back to 0. m then
        // holds 3 under "0" and 2 under "1", matching the three visible and two invisible checks.
        view.setVisibility(View.INVISIBLE);
        tracker.h.run();
        tracker.h.run();
        assertEquals(List.of("visible", "hidden"), heard);
        assertEquals(0, tracker.o);
        assertEquals(3, (int) (Integer) tracker.m.get("0"));
        assertEquals(2, (int) (Integer) tracker.m.get("1"));
        // each of the five checks posted one more, a second later
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // Idling one second runs the five posted checks, and each one is counted again, so the two
        // counts sum to 5 + 5 = 10. The checks those runs post fall beyond the idled second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(10, (int) (Integer) tracker.m.get("0") + (Integer) tracker.m.get("1"));
    }
}
