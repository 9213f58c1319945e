/*
 * Drives Face_Activity end to end under Robolectric. A 200×100 grey picture is handed over through
 * BitmapHolder, and touches, clicks and seek-bar moves go through the real views. Strip taps are
 * sent as DOWN/UP touches to RecyclerView children. Gesture tests dispatch multi-pointer events to
 * the sticker view and read the activity's scale, rotation, focus and alpha fields. Saves run on a
 * paused AsyncTask executor, and files written to the shared save folder are removed after each
 * test, keeping those that existed before it.
 */
package com.me.old.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceEditorTest {
    private static final File SAVE_FOLDER = new File("/sdcard/" + AppConfig.folderName);
    private final PausedExecutorService executor = new PausedExecutorService();
    private Face_Activity face;
    /**
     * The snapshot is taken before each test, so removeSaves deletes only the files that test
     * created.
     */
    private List<String> savedBefore;

    @Before
    public void openEditor() {
        ShadowPausedAsyncTask.overrideExecutor(executor);
        savedBefore = list(SAVE_FOLDER);
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(0xFF808080);
        // Start_Activity hands the picked picture over this way before it opens the editor.
        BitmapHolder.bitmap = picked;
        face = Robolectric.buildActivity(Face_Activity.class).setup().get();
        // Blocks until setup has created slideDetector and sized the sticker view to the card, so
        // touches and matrices see the final sizes.
        Waits.until(() -> face.slideDetector != null && face.stickerView.getWidth() == face.cardView.getWidth());
    }

    @After
    public void removeSaves() {
        for (String name : list(SAVE_FOLDER)) {
            if (!savedBefore.contains(name)) {
                new File(SAVE_FOLDER, name).delete();
            }
        }
    }

    private static List<String> list(File folder) {
        // File.list returns null when the folder is missing, which counts here as empty.
        String[] names = folder.list();
        return names == null ? Arrays.asList() : Arrays.asList(names);
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int stickerColour() {
        return centre(((BitmapDrawable) face.stickerView.getDrawable()).getBitmap());
    }

    private Bitmap card() {
        return ((BitmapDrawable) face.cardView.getDrawable()).getBitmap();
    }

    private void tapItem(RecyclerView strip, int position) {
        // Waits until the strip has laid out a child at that position, since getChildAt only sees
        // laid-out children.
        Waits.until(() -> strip.getChildCount() > position);
        View item = strip.getChildAt(position);
        // The touch lands 5 px inside the item's top-left corner, as a DOWN and UP pair dispatched
        // to the strip itself.
        float x = item.getLeft() + 5, y = item.getTop() + 5;
        strip.dispatchTouchEvent(Touches.event(MotionEvent.ACTION_DOWN, x, y));
        strip.dispatchTouchEvent(Touches.event(MotionEvent.ACTION_UP, x, y));
    }

    private void putFace(int position) {
        face.findViewById(R.id.face_rel).performClick();
        tapItem(face.faceRecycler, position);
    }

    @Test
    public void cardShowsThePictureScaledToTheScreen() {
        DisplayMetrics metrics = face.getResources().getDisplayMetrics();
        // The 2:1 picture keeps its aspect ratio at screen width, so a width of 480 gives a height
        // of 240; the capture layout is sized to match the card.
        assertEquals(metrics.widthPixels, card().getWidth());
        assertEquals(metrics.widthPixels / 2, card().getHeight());
        assertEquals(face.cardView.getMeasuredWidth(), face.captureLayout.getLayoutParams().width);
        assertEquals(face.cardView.getMeasuredHeight(), face.captureLayout.getLayoutParams().height);
    }

    @Test
    public void stripsPutOnAndTintTheSticker() {
        // Item 2 of the face strip shows oldImages[2] as the sticker and opens the tool panel.
        putFace(2);
        assertEquals(centre(BitmapFactory.decodeResource(face.getResources(), face.oldImages[2])), stickerColour());
        assertEquals(View.VISIBLE, face.toolPanel.getVisibility());

        face.findViewById(R.id.colorrr).performClick();
        assertEquals(View.VISIBLE, face.colorLayout.getVisibility());
        assertEquals(View.GONE, face.faceLayout.getVisibility());
        // Colour item 3 tints the sticker with colors[3] using MULTIPLY, and the colour strip
        // replaces the face strip.
        tapItem(face.colorRecycler, 3);
        assertEquals(new PorterDuffColorFilter(Face_Activity.colors[3], PorterDuff.Mode.MULTIPLY),
                face.stickerView.getDrawable().getColorFilter());

        face.findViewById(R.id.mybeard).performClick();
        // Switching to beards asks first; after dial_no, the beard strip is shown and the colour
        // strip is hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        assertEquals(View.VISIBLE, face.beardLayout.getVisibility());
        assertEquals(View.GONE, face.colorLayout.getVisibility());
        tapItem(face.beardRecycler, 1);
        assertEquals(centre(BitmapFactory.decodeResource(face.getResources(), face.beardImages[1])), stickerColour());
    }

    @Test
    public void switchingStripsMergesOrDropsTheSticker() {
        putFace(0);
        Bitmap before = card();
        face.findViewById(R.id.mybeard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        // dial_no discards the sticker: no drawable is left, and the card keeps the very same
        // bitmap.
        assertNull(face.stickerView.getDrawable());
        assertSame(before, card());

        face.findViewById(R.id.face_rel).performClick();
        tapItem(face.faceRecycler, 0);
        int sticker = stickerColour();
        face.findViewById(R.id.face_rel).performClick();
        // deleteyes merges instead: the card becomes a new bitmap whose centre takes the sticker's
        // colour.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteyes).performClick();
        assertNull(face.stickerView.getDrawable());
        assertNotSame(before, card());
        assertEquals(sticker, centre(card()));
    }

    private void touch(int action, float... xy) {
        face.stickerView.dispatchTouchEvent(Touches.event(action, xy));
    }

    @Test
    public void gesturesScaleTurnAndMoveTheSticker() {
        putFace(0);
        // a pinch far below the smallest scale stops at 0.1
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(Touches.pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 0, 0, 5000, 0);
        touch(MotionEvent.ACTION_MOVE, 0, 0, 4800, 0);
        touch(MotionEvent.ACTION_MOVE, 0, 0, 600, 0);
        assertEquals(0.1f, face.scale, 0.0001f);
        touch(Touches.pointer(MotionEvent.ACTION_POINTER_UP, 1), 0, 0, 600, 0);
        touch(MotionEvent.ACTION_UP, 0, 0);

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(Touches.pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 100, 100, 1100, 100);
        // The span goes from 1000 to 1200 px, a 1.2 scale step, before the reading that serves as
        // the base.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 1300, 100);
        float scale = face.scale;
        // an eighth of a turn clockwise on screen, the fingers' span growing by sqrt(2)
        touch(MotionEvent.ACTION_MOVE, 100, 100, 1300, 1300);
        assertEquals(45f, face.rotation, 0.01f);
        assertEquals(scale * (float) Math.sqrt(2), face.scale, 0.001f);
        // a spread far beyond the largest scale stops at 10
        touch(MotionEvent.ACTION_MOVE, 100, 100, 200000, 200000);
        assertEquals(10f, face.scale, 0.0001f);
        // both fingers dragged by (10, -30): the focus follows, and the upward slide leaves the
        // sticker opaque
        float focusX = face.focusX, focusY = face.focusY;
        // The finger vector is unchanged, so rotation and scale stay put while the focus moves
        // with the fingers.
        touch(MotionEvent.ACTION_MOVE, 110, 70, 200010, 199970);
        assertEquals(focusX + 10, face.focusX, 0.01f);
        assertEquals(focusY - 30, face.focusY, 0.01f);
        assertEquals(45f, face.rotation, 0.01f);
        // Both fingers moved up 30 px, a slide delta of +30, yet alpha stays at 255, so it does
        // not rise past that.
        assertEquals(255, face.alpha);
        // the sticker's centre is drawn at the focus point
        float[] centre = {face.imageWidth / 2f, face.imageHeight / 2f};
        face.stickerView.getImageMatrix().mapPoints(centre);
        assertEquals(face.focusX, centre[0], 0.5f);
        assertEquals(face.focusY, centre[1], 0.5f);
        // a downward slide of both fingers fades the sticker
        touch(MotionEvent.ACTION_MOVE, 110, 110, 200010, 200010);
        // Both fingers moved down 40 px, a delta of -40, so 255 - 40 = 215, and the same value is
        // applied as the image alpha.
        assertEquals(215, face.alpha);
        assertEquals(215, face.stickerView.getImageAlpha());
    }

    @Test
    public void seekBarRotatesAndFlipMirrorsTheSticker() {
        putFace(0);
        ((SeekBar) face.findViewById(R.id.r_seekk)).setProgress(120);
        // Setting the progress directly fires the bar's listener, and 120 lands on 30 degrees.
        assertEquals(30f, face.rotation, 0.001f);
        float[] values = new float[9];
        face.stickerView.getImageMatrix().getValues(values);
        // The matrix holds rotation and scale together, so its first entry is cos 30° times the
        // scale.
        assertEquals(Math.cos(Math.toRadians(30)) * face.scale, values[0], 0.001f);

        // a sticker marked on its left edge
        Bitmap marked = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 10; x++) {
            marked.setPixel(x, 50, 0xFF00FF00);
        }
        // The flip works from sourceDrawable, so replacing it lets the mirror be checked on a
        // known marker.
        face.sourceDrawable = new BitmapDrawable(face.getResources(), marked);
        face.findViewById(R.id.btnflip).performClick();
        Bitmap flipped = ((BitmapDrawable) face.stickerView.getDrawable()).getBitmap();
        // The marker on columns 0 to 9 reappears near the right edge, and column 5 is left empty.
        assertEquals(0xFF00FF00, flipped.getPixel(flipped.getWidth() - 5, 50));
        assertEquals(0, flipped.getPixel(5, 50));
    }

    @Test
    public void doubleTapOnTheMainLayoutOpensItsDialog() {
        View main = face.findViewById(R.id.realtive);
        Dialog before = ShadowDialog.getLatestDialog();
        // Two taps count as a double tap on the main layout: the second DOWN comes 150 ms after
        // the first and 100 ms after the first UP.
        for (long time : new long[] {100, 250}) {
            main.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
            main.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        // deleteyes closes the dialog.
        dialog.findViewById(R.id.deleteyes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveWritesTheCardAndScansThatFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        putFace(0);
        face.findViewById(R.id.imgsave).performClick();
        // The click queues the save task, and runAll runs its background work here. The wait then
        // covers the finishing step, which dismisses the dialog on the main thread.
        executor.runAll();
        Waits.until(() -> !face.progressDialog.isShowing());

        // The file is named from the activity's fileName field with ".jpeg" added, and its width
        // matches the card's.
        File saved = new File(SAVE_FOLDER, face.fileName + ".jpeg");
        assertTrue(saved.isFile());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(face.cardView.getWidth(), written.getWidth());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // A media-scanner broadcast is sent for exactly that file.
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    @Test
    public void saveWithoutPermissionAsksAndWritesNothing() {
        face.findViewById(R.id.imgsave).performClick();
        executor.runAll();
        // Without permission, the click asks for write access, and neither a file nor a broadcast
        // appears.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(face).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(savedBefore, list(SAVE_FOLDER));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void effectsButtonHandsTheCapturedCardOn() {
        // The effects button captures the capture layout into BitmapHolder at its width. With no
        // sticker put on, the centre keeps the picked grey.
        face.findViewById(R.id.myeffct).performClick();
        Intent effects = shadowOf(face).getNextStartedActivity();
        assertEquals(Effect_gallery_Activity.class.getName(), effects.getComponent().getClassName());
        assertNotNull(BitmapHolder.bitmap);
        assertEquals(face.captureLayout.getWidth(), BitmapHolder.bitmap.getWidth());
        assertEquals(0xFF808080, centre(BitmapHolder.bitmap));
    }

    @Test
    public void backGoesToTheStartScreen() {
        face.onBackPressed();
        Intent start = shadowOf(face).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), start.getComponent().getClassName());
        // CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
    }
}
