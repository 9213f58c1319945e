/*
 * Tests the start screen against a local AdServer built from a JSON app list and the app's mipmap
 * folder. AppConfig's static ad and stats addresses are pointed at that server before the activity
 * is built, so the screen's network and image requests reach it. Each test waits on the main
 * looper for the adapter and its rows. It then drives taps, clicks, menu items and activity
 * results, and reads the started intents and the like counts the server records. The server is
 * stopped and Glide torn down after each test.
 */
package com.me.old.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adserver.AdServer;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Two apps with ids 7 and 9. Row order and titles are checked against this list, and id 9 is
     * the one whose like count the tap test expects to rise.
     */
    private static final String APPS = "[{\"id\":7,\"pkname\":\"com.example.first\",\"icon\":\"old5.png\",\"appname\":\"First App\",\"likes\":1},"
            + "{\"id\":9,\"pkname\":\"com.example.second\",\"icon\":\"imrr4.png\",\"appname\":\"Second App\",\"likes\":2}]";
    private AdServer server;

    @After
    public void tearDown() {
        Glide.tearDown();
        // The unreachable-server test sets server to null after stopping it itself, so it is not
        // stopped twice here.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The adapter only exists once the app-list request has finished, so waiting for it means the
     * grid's data has arrived.
     */
    private Start_Activity startWithServer(String apps) throws Exception {
        server = new AdServer(apps, new File("src/main/res/mipmap"));
        AppConfig.adServer = server.base();
        AppConfig.statsServer = server.base();
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        Waits.until(() -> start.adapter != null);
        return start;
    }

    /**
     * Sends a down and an up at the same point, 50 ms apart, through the list's own touch
     * dispatch. The item is therefore reached through the list's touch handling at that position,
     * not through a click on a child view.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gridShowsServedAppsInOrderWithIcons() throws Exception {
        Start_Activity start = startWithServer(APPS);
        // Both rows and both icons must appear; the icons arrive asynchronously, so the wait
        // covers them as well.
        Waits.until(() -> start.recyclerView.getChildCount() == 2
                && ((ImageView) start.recyclerView.getChildAt(0).findViewById(R.id.adsicon)).getDrawable() != null
                && ((ImageView) start.recyclerView.getChildAt(1).findViewById(R.id.adsicon)).getDrawable() != null);
        String[] titles = {"First App", "Second App"};
        for (int i = 0; i < 2; i++) {
            View item = start.recyclerView.getChildAt(i);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.adssname)).getText().toString());
            assertNotNull(((ImageView) item.findViewById(R.id.adsicon)).getDrawable());
        }
    }

    @Test
    public void unreachableServerLeavesGridEmpty() throws Exception {
        // The server is started and then stopped, so its address is real but nothing answers it.
        server = new AdServer(APPS, new File("src/main/res/mipmap"));
        AppConfig.adServer = server.base();
        server.stop();
        server = null;
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        Waits.until(() -> start.adapter != null);
        // Even after the failed request the adapter is created, but with no items.
        assertEquals(0, start.adapter.getItemCount());
    }

    @Test
    public void tappingAnAppCountsItsLikeAndOpensItsStorePage() throws Exception {
        Start_Activity start = startWithServer(APPS);
        Waits.until(() -> start.recyclerView.getChildCount() == 2);
        View second = start.recyclerView.getChildAt(1);
        // Taps 5 pixels inside the second row's top-left corner, so the touch lands on that row
        // and not on the first.
        tap(start.recyclerView, second.getLeft() + 5, second.getTop() + 5);
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.second", store.getDataString());
        // The like is sent in the background, so the test waits until the server counts one for id
        // 9; id 7 must stay at zero.
        Waits.until(() -> server.likes("9") == 1);
        assertEquals(0, server.likes("7"));
    }

    @Test
    public void pickedPictureReachesTheFaceEditorCard() throws Exception {
        Start_Activity start = startWithServer(APPS);
        start.findViewById(R.id.crickstart).performClick();
        // The picture button asks for a picked image, using request code 4.
        ShadowActivity.IntentForResult pick = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(4, pick.requestCode);

        // The picked picture is 40 by 20 and filled with one colour. The editor card must keep its
        // 2:1 aspect ratio, within 0.05, and that colour at its centre, whatever scaling happens
        // on the way.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(start).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent face = shadowOf(start).getNextStartedActivity();
        assertEquals(Face_Activity.class.getName(), face.getComponent().getClassName());

        // The intent produced by Start_Activity is fed straight into Face_Activity, so the picture
        // is followed across both screens.
        Face_Activity editor = Robolectric.buildActivity(Face_Activity.class, face).setup().get();
        Bitmap card = ((BitmapDrawable) editor.cardView.getDrawable()).getBitmap();
        assertEquals(2.0f, card.getWidth() / (float) card.getHeight(), 0.05f);
        assertEquals(0xFF3366CC, card.getPixel(card.getWidth() / 2, card.getHeight() / 2));
    }

    @Test
    public void cancelledPickOpensNothing() throws Exception {
        Start_Activity start = startWithServer(APPS);
        start.findViewById(R.id.crickstart).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(start).getNextStartedActivityForResult();
        shadowOf(start).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // Drains every started intent, and none may open Face_Activity; implicit intents without a
        // component pass.
        for (Intent next; (next = shadowOf(start).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().equals(Face_Activity.class.getName()));
        }
    }

    @Test
    public void albumAndMenuOpenTheirScreens() throws Exception {
        Start_Activity start = startWithServer(APPS);
        start.findViewById(R.id.album).performClick();
        assertEquals(MySavedVideoActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // The privacy menu item opens a view intent at the configured address, and the share item
        // sends the app's store link as plain text.
        shadowOf(start).clickMenuItem(R.id.Tab_privacy_key);
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/home", privacy.getDataString());

        shadowOf(start).clickMenuItem(R.id.Tab_share);
        Intent chooser = shadowOf(start).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.me.old.facechanger", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Start_Activity start = startWithServer(APPS);
        // The first back press shows a dialog: button2 closes it and keeps the activity. A second
        // back press followed by button1 finishes the activity.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void missingPermissionsAreRequestedAtStart() throws Exception {
        Start_Activity start = startWithServer(APPS);
        // On the first start, all three permissions are requested with request code 1. Once they
        // are granted to the application, a new activity requests nothing.
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start_Activity granted = Robolectric.buildActivity(Start_Activity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
