/*
 * Launches the splash screen as the app's launcher activity and checks what it stores and where it
 * goes, both online and offline. AsyncTask work is sent to a paused executor, so it only runs when
 * runTasks drains the executor. runTasks then idles the main looper so results posted back are
 * delivered. This lets a test inspect the screen before the background work runs and again after
 * it.
 */
package com.me.old.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void setUp() {
        // This must happen before any activity starts an AsyncTask, or the task would run on the
        // default executor instead of waiting for runTasks.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /**
     * First resolves this package's launcher intent and asserts that it points at Splash_Activity.
     * It then builds the activity with that same intent.
     */
    private Splash_Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(Splash_Activity.class.getName(), launcher.activityInfo.name);
        return Robolectric.buildActivity(Splash_Activity.class, main).setup().get();
    }

    /**
     * The order matters: the executor runs the queued background work, and only the following idle
     * delivers the results it posted to the main thread.
     */
    private void runTasks() {
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineSplashStoresHalfWidthAndOpensStart() {
        Splash_Activity splash = launch();
        int width = splash.getWindowManager().getDefaultDisplay().getWidth();
        // Both keys must hold half the display width, read with a default of -1 so a missing key
        // fails. For example, a 320-pixel-wide display gives 160 in each.
        assertEquals(width / 2, splash.getSharedPreferences("MyPref", 0).getInt("Size_Imagew", -1));
        assertEquals(width / 2, splash.getSharedPreferences("MyPref", 0).getInt("Size_Imagewexit", -1));
        runTasks();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashWaitsForRetryOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The original network info is kept so it can be restored later. With no active network,
        // the splash screen shows its offline dialog instead of moving on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash_Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection!", ((TextView) dialog.findViewById(R.id.mtyeyeye)).getText().toString());

        // Retrying while still offline must leave the dialog up and start nothing.
        dialog.findViewById(R.id.rettttryy).performClick();
        runTasks();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // With the network restored, the same retry button closes the dialog and opens the start
        // screen.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.rettttryy).performClick();
        runTasks();
        assertTrue(!dialog.isShowing());
        assertEquals(Start_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
