/*
 * Drives Effect_gallery_Activity under Robolectric, with a device configuration reporting GL ES
 * version 0x20000 and a paused AsyncTask executor. The picture is placed in BitmapHolder before
 * setup, and the activity puts it into gpuImage. Each tile tap then swaps the filter, the frame
 * and the strength bar, and GPUImage's internals are read by reflection. The save path is split:
 * the click is checked for its dialog and permission, while the file writing and the task's
 * finishing step are called directly.
 */
package com.me.old.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {
    /**
     * Queued AsyncTasks wait here until runAll, so a test can see whether the activity queued one
     * at all.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private Bitmap picture;
    private Effect_gallery_Activity effects;

    @Before
    public void openEffects() {
        // This is applied before the activity is built, so every task it starts lands on this
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        // This must be set before setup, since opensWithTheHandedOverPicture finds this same
        // object as GPUImage's current bitmap.
        picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // Face_Activity's effects button hands the captured card over this way.
        BitmapHolder.bitmap = picture;
        effects = Robolectric.buildActivity(Effect_gallery_Activity.class).setup().get();
    }

    private GPUImageFilter shownFilter() {
        // The filter is read by reflection because the tests compare the object itself.
        return ReflectionHelpers.getField(effects.gpuImage, "mFilter");
    }

    private boolean framed(int tileId) {
        // A framed tile's bitmap carries the frame colour at (1, 1); an unframed one does not.
        Bitmap tile = ((BitmapDrawable) ((ImageView) effects.findViewById(tileId)).getDrawable()).getBitmap();
        return tile.getPixel(1, 1) == 0xFFFF00FF;
    }

    @Test
    public void opensWithTheHandedOverPicture() {
        assertSame(picture, ReflectionHelpers.getField(effects.gpuImage, "mCurrentBitmap"));
    }

    @Test
    public void eachTileFramesItselfAndSetsItsOwnFilter() {
        int[] tiles = new int[24];
        // Slot 0 is the "none" tile, and slots 1 to 23 are looked up by the resource names effect1
        // to effect23.
        tiles[0] = R.id.img_non;
        for (int i = 1; i <= 23; i++) {
            tiles[i] = effects.getResources().getIdentifier("effect" + i, "id", effects.getPackageName());
        }
        Set<Class<?>> classes = new HashSet<>();
        for (int n = 1; n <= 23; n++) {
            effects.findViewById(tiles[n]).performClick();
            // After each tap exactly one tile is framed: the one just tapped.
            for (int other = 0; other <= 23; other++) {
                assertEquals("tile " + other + " after tapping " + n, other == n, framed(tiles[other]));
            }
            // The filter shown is the activity's own filter field, and no two effects use the same
            // filter class.
            assertSame(effects.filter, shownFilter());
            assertTrue("effect " + n + " repeats a filter class", classes.add(shownFilter().getClass()));
            // Only effects 18 to 21 show the strength bar, and each tap resets it to 50.
            boolean adjustable = n >= 18 && n <= 21;
            assertEquals(adjustable ? View.VISIBLE : View.GONE, effects.seekLayout.getVisibility());
            if (adjustable) {
                assertEquals(50, effects.seekBar.getProgress());
            }
        }

        // "None" restores a plain GPUImageFilter, frames itself, unframes the last effect and
        // hides the bar.
        effects.findViewById(R.id.img_non).performClick();
        assertTrue(framed(R.id.img_non));
        assertFalse(framed(tiles[23]));
        assertEquals(GPUImageFilter.class, shownFilter().getClass());
        assertEquals(View.GONE, effects.seekLayout.getVisibility());
        // the effect chosen before "none" can be chosen again
        effects.findViewById(tiles[23]).performClick();
        assertEquals(GPUImageBulgeDistortionFilter.class, shownFilter().getClass());
    }

    @Test
    public void strengthBarSetsTheAdjustableFilter() {
        effects.findViewById(R.id.effect18).performClick();
        ((SeekBar) effects.findViewById(R.id.seekBar)).setProgress(75);
        // Progress maps linearly onto contrast from 0 to 2, so 75 gives 75 × 2 / 100 = 1.5.
        assertEquals(1.5f, (float) ReflectionHelpers.getField(shownFilter(), "mContrast"), 0.0001f);
    }

    @Test
    public void filterAdjusterMapsZeroToHundredOntoEachStrength() {
        GPUImageFilter[] filters = {new GPUImageContrastFilter(), new GPUImageBrightnessFilter(),
                new GPUImageSaturationFilter(), new GPUImageGammaFilter()};
        String[] fields = {"mContrast", "mBrightness", "mSaturation", "mGamma"};
        // Contrast, saturation and gamma run from 0 to 2, and brightness from -1 to 1, so 50 lands
        // on each middle value: 1, 0, 1 and 1.
        float[][] expected = {{0f, 1f, 2f}, {-1f, 0f, 1f}, {0f, 1f, 2f}, {0f, 1f, 2f}};
        int[] progress = {0, 50, 100};
        for (int f = 0; f < filters.length; f++) {
            for (int p = 0; p < progress.length; p++) {
                new FilterAdjuster(filters[f]).adjust(progress[p]);
                assertEquals(fields[f] + " at " + progress[p], expected[f][p],
                        (float) ReflectionHelpers.getField(filters[f], fields[f]), 0.0001f);
            }
        }
        // a filter without a strength is left alone
        new FilterAdjuster(new GPUImageFilter()).adjust(80);
    }

    @Test
    public void saveRendersWritesAndScansThatFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permission granted, the save click shows the progress dialog and requests no
        // permission.
        effects.findViewById(R.id.img_sssev).performClick();
        assertTrue(effects.progressDialog.isShowing());
        assertNull(shadowOf(effects).getLastRequestedPermission());
        // The queued task now reads the filtered picture back from the GPU, which only a device
        // can do; what it then saves and scans is followed from here.
        Bitmap rendered = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // A single flat colour is used, so the decoded centre pixel can be compared with it
        // exactly.
        rendered.eraseColor(0xFF224466);
        File saved = new File("/sdcard/" + AppConfig.folderName, "effects_test.jpeg");
        try {
            // This writes the name plus ".jpeg" into the app folder under /sdcard, the file the
            // assertions read.
            Effect_gallery_Activity.saveBitmap(rendered, "effects_test");
            assertEquals(0xFF224466, BitmapFactory.decodeFile(saved.getPath()).getPixel(30, 20));
            // Neither the constructor nor the null result names a file, yet the scan targets the
            // one just written, so the task takes the path from what saveBitmap left behind. It
            // also dismisses the dialog.
            new SaveImageTask(effects, (byte) 0).onPostExecute(null);
            Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
            assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
            assertEquals(Uri.fromFile(saved), scan.getData());
            assertFalse(effects.progressDialog.isShowing());
        } finally {
            // The file is deleted in finally, so a failed assertion still leaves the shared folder
            // as it was.
            saved.delete();
        }
    }

    @Test
    public void saveWithoutPermissionAsksAndStartsNothing() {
        effects.findViewById(R.id.img_sssev).performClick();
        // Without permission, the click requests it with code 1, never creates the dialog and
        // queues no task.
        assertEquals(1, shadowOf(effects).getLastRequestedPermission().requestCode);
        assertNull(effects.progressDialog);
        assertEquals(0, executor.runAll());
    }

    @Test
    public void backGoesToTheFaceEditor() {
        effects.onBackPressed();
        Intent editor = shadowOf(effects).getNextStartedActivity();
        assertEquals(Face_Activity.class.getName(), editor.getComponent().getClassName());
        // CLEAR_TOP is the only flag set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, editor.getFlags());
    }
}
