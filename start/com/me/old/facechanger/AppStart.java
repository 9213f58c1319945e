/*
 * A JUnit test, runnable from main, starts a local HTTP server that lists three apps and serves
 * icon files, then points both AppConfig addresses at it. It opens Splash_Activity through a
 * launcher intent and advances the main looper until the splash starts its next activity. It
 * builds Start_Activity from that intent and waits for its adapter and icons. Then it prints the
 * action bar title, each shown row's name and icon state, and the two buttons' content
 * descriptions. The server is stopped on every path.
 */
package com.me.old.facechanger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adserver.AdServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Starts the app as the launcher does, on Robolectric, against the stand-in ad server: the
 * splash runs its timer, Start_Activity loads the promoted apps, and the screen is printed.
 * Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Exits with 0 only when every test passed, after printing each failure's trace, so a plain
     * exec run reports the result.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Icon names are looked up in src/main/res/mipmap relative to the working directory, so
        // icons load only when run from the project folder.
        AdServer server = new AdServer("[{\"id\":1,\"pkname\":\"com.example.cartoon\",\"icon\":\"old5.png\",\"appname\":\"Cartoon Face\",\"likes\":12},"
                + "{\"id\":2,\"pkname\":\"com.example.beard\",\"icon\":\"mustachi_3.png\",\"appname\":\"Beard Booth\",\"likes\":7},"
                + "{\"id\":3,\"pkname\":\"com.example.sketch\",\"icon\":\"imrr4.png\",\"appname\":\"Photo Sketch\",\"likes\":3}]",
                new File("src/main/res/mipmap"));
        // Set before any activity is built; these static fields are not reset afterwards.
        AppConfig.adServer = server.base();
        AppConfig.statsServer = server.base();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launcher).setup().get();
            System.out.println("Splash_Activity shown; waiting for its timer...");
            Intent next = null;
            // Every 100 ms, for at most 10 s: the real sleep lets background work progress, idle()
            // runs what was posted to the main looper, then the splash is checked for a started
            // activity.
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            // If 10 s passed with no activity started, next is null and this throws, failing the
            // test.
            System.out.println("Splash finished: " + splash.isFinishing() + ", next: " + next.getComponent().getShortClassName());
            Start_Activity start = Robolectric.buildActivity(Start_Activity.class, next).setup().get();
            // Waits the same way for the adapter field to be set; on timeout it simply carries on.
            for (long end = System.currentTimeMillis() + 10000; start.adapter == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A fixed extra 2 s (20 × 100 ms) gives icon loads time to finish before rows are
            // read.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== Start_Activity ==");
            System.out.println("Action bar: " + start.getSupportActionBar().getTitle());
            System.out.println("Promoted apps (" + start.recyclerView.getLayoutManager().getClass().getSimpleName() + ", "
                    + Start_Activity.galleryItems.size() + " from " + server.base() + "api/ads.php):");
            // Only rows laid out as children are printed, which can be fewer than
            // galleryItems.size().
            for (int i = 0; i < start.recyclerView.getChildCount(); i++) {
                ViewGroup item = (ViewGroup) start.recyclerView.getChildAt(i);
                ImageView icon = item.findViewById(R.id.adsicon);
                System.out.println("  " + ((TextView) item.findViewById(R.id.adssname)).getText()
                        + "  [icon " + (icon.getDrawable() != null ? "loaded" : "not loaded") + "]");
            }
            System.out.println("Buttons: " + start.findViewById(R.id.crickstart).getContentDescription()
                    + ", " + start.findViewById(R.id.album).getContentDescription());
        } finally {
            server.stop();
        }
    }
}
