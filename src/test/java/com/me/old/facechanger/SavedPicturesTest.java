/*
 * Checks the saved-pictures screen against real files written under Robolectric's external
 * storage. Each test first empties the folder, then writes small PNG files under chosen names. It
 * then opens the screen and waits for its RecyclerView to lay out the expected number of rows.
 * After that it drives the row buttons, dialogs and back navigation, and reads the started
 * intents, toasts and the activity's private savedImages list. Glide is torn down after every test
 * so image loads from one test cannot finish inside the next.
 */
package com.me.old.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {
    private File folder;

    /**
     * Repoints the activity's static savedImagesDir at this test's storage before any activity is
     * built. listFiles returns null when the folder does not exist yet, and the empty array makes
     * the loop run zero times in that case.
     */
    @Before
    public void emptyFolder() {
        // Each test has its own storage, while the class resolved the folder once, when it loaded.
        folder = MySavedVideoActivity.savedImagesDir = new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Creates the folder if needed and writes an 8 by 8 PNG under the given name. The bytes are
     * always PNG, even for ".jpeg" names, so the list test shows the screen chooses files by name
     * ending and not by content.
     */
    private File save(String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Runs the activity through setup, then idles the main looper until exactly items rows are
     * laid out. If the count never matches, Waits fails the test after 10 seconds.
     */
    private MySavedVideoActivity open(int items) {
        MySavedVideoActivity saved = Robolectric.buildActivity(MySavedVideoActivity.class).setup().get();
        RecyclerView list = saved.findViewById(R.id.rsaved_vid);
        Waits.until(() -> list.getChildCount() == items);
        return saved;
    }

    /**
     * Reads the private savedImages field by reflection and returns the file names sorted, so the
     * assertions do not depend on the order the screen lists them in.
     */
    private static List<String> shown(MySavedVideoActivity saved) {
        List<String> names = new ArrayList<>();
        for (SavedImage item : ReflectionHelpers.<List<SavedImage>>getField(saved, "savedImages")) {
            names.add(new File(item.path).getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void listsOnlyTheJpegFilesWithThumbnails() throws IOException {
        save("b.jpeg");
        save("a.jpeg");
        save("c.png");
        save("d.jpg");
        // Of the four files, only the two ending in ".jpeg" are expected as rows; "c.png" and
        // "d.jpg" are left out even though all four hold the same kind of data.
        MySavedVideoActivity saved = open(2);
        RecyclerView list = saved.findViewById(R.id.rsaved_vid);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Thumbnails are decoded by Glide off the main thread, so the test waits until both rows'
        // image views hold a drawable.
        Waits.until(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.myvideer)).getDrawable() != null
                && ((ImageView) list.getChildAt(1).findViewById(R.id.myvideer)).getDrawable() != null);
        assertEquals(List.of("a.jpeg", "b.jpeg"), shown(saved));
    }

    @Test
    public void missingFolderGivesAnEmptyList() {
        // The @Before step has already removed the folder's files, so this delete can remove the
        // folder itself and the activity finds no directory at all.
        folder.delete();
        MySavedVideoActivity saved = open(0);
        RecyclerView list = saved.findViewById(R.id.rsaved_vid);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksThenDeletesAndReopensTheList() throws IOException {
        File picture = save("a.jpeg");
        MySavedVideoActivity saved = open(1);
        RecyclerView list = saved.findViewById(R.id.rsaved_vid);
        // First round: the delete dialog is answered with the negative button, which must close
        // the dialog and keep the file.
        list.getChildAt(0).findViewById(R.id.viddlee).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(picture.exists());

        // Second round: the positive button deletes the file, shows a toast and starts this same
        // screen again so the list is rebuilt.
        list.getChildAt(0).findViewById(R.id.viddlee).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picture.exists());
        assertEquals("Deleted!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(MySavedVideoActivity.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheFileWithTheStoreLink() throws IOException {
        File picture = save("a.jpeg");
        MySavedVideoActivity saved = open(1);
        RecyclerView list = saved.findViewById(R.id.rsaved_vid);
        // The share button starts a chooser that wraps an ACTION_SEND intent.
        list.getChildAt(0).findViewById(R.id.vidser).performClick();
        Intent chooser = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is sent as a content URI with read permission granted. Reading it back through
        // the content resolver gives the same byte count as the file on disk, which shows the URI
        // resolves to that file.
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = saved.getContentResolver().openInputStream(stream)) {
            assertEquals(picture.length(), in.readAllBytes().length);
        }
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.me.old.facechanger"));
    }

    @Test
    public void backButtonAndBackReturnToTheStartScreen() {
        // No files are written, so the list opens with zero rows.
        MySavedVideoActivity saved = open(0);
        saved.findViewById(R.id.bekee).performClick();
        Intent start = shadowOf(saved).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), start.getComponent().getClassName());
        // the earlier start screen is brought back, not a new one piled on this list
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
        // The system back press must also start an activity; only that something started is
        // checked, not which screen.
        saved.onBackPressed();
        assertNotNull(shadowOf(saved).getNextStartedActivity());
    }
}
