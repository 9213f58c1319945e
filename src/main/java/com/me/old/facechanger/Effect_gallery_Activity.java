/*
 * Runs the screen where the user picks a photo effect. The image in BitmapHolder.bitmap is drawn
 * through a GPUImage GL surface, and a row of 24 thumbnail tiles chooses the filter. A tap goes
 * through onClick: it calls showEffect to move the magenta frame, drawn by toRoundedBitmap, onto
 * the tapped tile. It then calls loadEffect, whose loader gets a callback built on this activity.
 * switchFilter installs a filter only when its class differs from the current one and pairs it
 * with a new FilterAdjuster, and for four effects the seek bar is shown, reset to 50 and fed
 * through onProgressChanged into that adjuster. The save tile checks write permission before
 * starting SaveImageTask, saveBitmap writes a bitmap to external storage, and onCreate loads
 * banner and interstitial ads that onBackPressed may show.
 */
package com.me.old.facechanger;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.me.old.facechanger.util.ImageStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The activity is its own click listener for the 25 views wired in onCreate and the seek bar's
 * change listener. The selected effect lives in filter and filterAdjuster. onClick, switchFilter
 * and onProgressChanged each read or write that pair, so changing one of them means checking the
 * other two.
 */
public class Effect_gallery_Activity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Draws BitmapHolder.bitmap onto the GL surface R.id.sssdf through whichever filter was set on
     * it last. It is created and attached in onCreate, so it is null before that.
     */
    GPUImage gpuImage;
    /**
     * The filter last installed by switchFilter. It is null before any effect is picked and again
     * after the "none" tile is tapped, and a null value makes switchFilter accept the next filter
     * whatever its class.
     */
    GPUImageFilter filter;
    /**
     * Wraps the current filter so the seek bar's progress value can be applied to it. switchFilter
     * replaces it together with filter, and it stays null until the first replacement, which is
     * why every use here checks it for null first.
     */
    FilterAdjuster filterAdjuster;
    /**
     * The plain thumbnail for the "none" tile. onCreate decodes it once from the same resource
     * that showEffect(0) frames, so any other selection can put the unframed version back on
     * img_non.
     */
    Bitmap nonEffectBitmap;
    ImageView saveImageView;
    /**
     * Container of the seek bar. onClick makes it visible only for effects 18 to 21 and hides it
     * for the "none" tile and every other effect.
     */
    RelativeLayout seekLayout;
    HorizontalScrollView horizontalScroll;
    ProgressDialog progressDialog;
    /**
     * The same view as R.id.seekBar. onClick resets its progress to 50 whenever one of the
     * adjustable effects 18 to 21 is picked.
     */
    SeekBar seekBar;
    /**
     * Banner ad that onCreate places in R.id.myeffectad2 and loads.
     */
    private AdView bannerAd;
    /**
     * Full-screen ad that onCreate loads. onBackPressed shows it, once it has loaded, instead of
     * starting Face_Activity.
     */
    private InterstitialAd interstitialAd;
    /**
     * Scratch geometry for toRoundedBitmap. Each call rebuilds both rects, so they only ever hold
     * the values from the latest call.
     */
    private RectF roundRect;
    /**
     * Corner radius used when toRoundedBitmap draws its inner rect. As a float field it starts at
     * 0f, and with 0 drawRoundRect draws square corners.
     */
    private float radius;
    /**
     * Inner area of the source bitmap that toRoundedBitmap copies, inset 3 px from each edge.
     */
    private Rect bitmapRect;

    /**
     * Returns a new bitmap the same size as the input with a 3 px frame; the input is only read.
     * The whole canvas is filled with magenta, a rect is drawn in the inset area, and the source
     * pixels inside that inset are copied onto the same coordinates, so only the outer 3 px of the
     * source are replaced by the frame. Example: a 120x90 thumbnail gives bitmapRect (3,3,117,87),
     * 114x84 source pixels are copied 1:1, and a 3 px magenta band stays on each edge.
     */
    private Bitmap toRoundedBitmap(Bitmap bitmap) {
        // ARGB_8888 gives the output an alpha channel and 8 bits per colour. Matching the input's
        // width and height keeps the framed tile the same size as the plain thumbnails it swaps
        // places with.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        // Rect right and bottom bounds are exclusive, so width - 3 leaves exactly the last 3
        // columns uncovered, and height - 3 does the same for the rows. A 6 px wide bitmap gives a
        // zero-width rect, and the result is then solid magenta.
        bitmapRect = new Rect(3, 3, bitmap.getWidth() - 3, bitmap.getHeight() - 3);

        // Float copy of the same area, because drawRoundRect takes a RectF.
        roundRect = new RectF(bitmapRect);

        // Frame the bitmap with a 3px magenta border to mark the selected effect
        paint.setAntiAlias(true);
        // drawARGB paints every pixel opaque. Whatever the next two draws do not cover becomes the
        // frame, with no need to draw four separate edges.
        canvas.drawARGB(255, 255, 0, 255);
        // A default Paint fills with opaque black. This rect sits under the copied bitmap, so the
        // black shows only through transparent or translucent source pixels.
        canvas.drawRoundRect(roundRect, radius, radius, paint);
        // The source and destination rects are the same, so there is no scaling: source pixel (x,
        // y) lands at (x, y) in the output for every pixel inside the inset.
        canvas.drawBitmap(bitmap, bitmapRect, bitmapRect, paint);

        // A fresh bitmap on every call; nothing in this class keeps a reference to it apart from
        // the ImageView it is handed to.
        return outputBitmap;
    }


    /**
     * One cached plain thumbnail per effect tile. onCreate decodes effectBitmapN from
     * R.mipmap.imrrN for view effectN. showEffect puts these back on every tile that is not
     * selected, while the framed copy for the selected tile is decoded separately on each call.
     */
    Bitmap effectBitmap1,
            effectBitmap2,
            effectBitmap3,
            effectBitmap4,
            effectBitmap5,
            effectBitmap6,
            effectBitmap7,
            effectBitmap8,
            effectBitmap9,
            effectBitmap10,
            effectBitmap11,
            effectBitmap12,
            effectBitmap13,
            effectBitmap14,
            effectBitmap15,
            effectBitmap16,
            effectBitmap17,
            effectBitmap18,
            effectBitmap19,
            effectBitmap20,
            effectBitmap21, effectBitmap22, effectBitmap23;


    /**
     * Marks tile position as selected: 0 is img_non and 1 to 23 are effect1 to effect23. Each
     * branch sets all 24 tiles: the chosen tile gets a freshly decoded, framed copy and the other
     * 23 get their cached plain bitmaps, so a frame left by an earlier pick is always cleared. A
     * position outside 0 to 23 matches no branch and leaves every tile as it was. The order of the
     * setImageBitmap calls inside a branch has no effect, because each view is set on its own.
     */
    private void showEffect(int position) {
        if (position == 0) {
            // The resource is decoded again rather than reusing nonEffectBitmap, so framing never
            // touches the cached bitmap that other branches put back on img_non. Every call
            // therefore allocates a new full-size bitmap plus its framed copy.
            Bitmap roundNone = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr_nonww));
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(roundNone);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 1) {
            // Frames effect1 and gives img_non its cached plain bitmap back, undoing the frame
            // that branch 0 draws there.
            Bitmap round1 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr1));
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(round1);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 2) {
            // Example: after showEffect(1), this branch moves the frame from effect1 to effect2 by
            // giving effect1 effectBitmap1 again.
            Bitmap round2 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr2));

            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(round2);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);

            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 3) {
            // The framed copy comes from imrr3, the same resource onCreate decoded into
            // effectBitmap3, so the selected and unselected looks differ only by the border.
            Bitmap round3 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr3));
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(round3);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 4) {
            // Frames effect4. The calls for effect3 and effect2 come in a different order here
            // than in other branches, which has no effect on the result.
            Bitmap round4 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr4));

            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(round4);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 5) {
            // Frames effect5 and restores effect1 to effect4 and effect6 to effect23, along with
            // img_non.
            Bitmap round5 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr5));

            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(round5);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 6) {
            // Frames effect6. Like effects 1 to 17, onClick hides the seek bar for this tile.
            Bitmap round6 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr6));

            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(round6);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 7) {
            // Frames effect7 with a fresh decode of imrr7; effectBitmap7 stays unchanged for when
            // another tile is picked.
            Bitmap round7 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr7));

            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(round7);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 8) {
            // Frames effect8 and resets the remaining 23 tiles to their cached thumbnails.
            Bitmap round8 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr8));
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(round8);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 9) {
            // Frames effect9. Tapping the same tile twice runs this branch again and builds
            // another framed copy each time.
            Bitmap round9 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr9));

            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(round9);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 10) {
            // Frames effect10. Two-digit positions follow the same pattern as single-digit ones:
            // effectN from imrrN.
            Bitmap round10 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr10));

            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(round10);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 11) {
            // Frames effect11 and restores img_non and effect1 to effect10 and effect12 to
            // effect23.
            Bitmap round11 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr11));

            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(round11);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 12) {
            // Frames effect12 and gives every other tile its plain thumbnail.
            Bitmap round12 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr12));

            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(round12);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 13) {
            // Frames effect13; the unselected tiles, img_non included, go back to their cached
            // bitmaps.
            Bitmap round13 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr13));
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(round13);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 14) {
            // Frames effect14 with a new copy of imrr14.
            Bitmap round14 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr14));

            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(round14);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 15) {
            // Frames effect15 and clears any frame elsewhere in the row.
            Bitmap round15 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr15));

            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(round15);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 16) {
            // Frames effect16; the other 23 tiles are reset.
            Bitmap round16 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr16));

            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(round16);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 17) {
            // Frames effect17, the last tile before the four that onClick pairs with the seek bar.
            Bitmap round17 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr17));

            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(round17);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 18) {
            // Frames effect18, the first of the four tiles (18 to 21) for which onClick shows the
            // seek bar.
            Bitmap round18 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr18));
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(round18);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 19) {
            // Frames effect19, one of the seek-bar effects.
            Bitmap round19 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr19));

            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(round19);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 20) {
            // Frames effect20, one of the seek-bar effects.
            Bitmap round20 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr20));

            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(round20);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 21) {
            // Frames effect21, the last seek-bar effect.
            Bitmap round21 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr21));

            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(round21);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 22) {
            // Frames effect22. From here on onClick hides the seek bar again.
            Bitmap round22 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr22));

            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(round22);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(effectBitmap23);
        } else if (position == 23) {
            // Frames effect23, the highest position handled; effect1 is restored last here, which
            // has no effect on the result.
            Bitmap round23 = toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.imrr23));

            ((ImageView) findViewById(R.id.effect23)).setImageBitmap(round23);
            ((ImageView) findViewById(R.id.img_non)).setImageBitmap(nonEffectBitmap);
            ((ImageView) findViewById(R.id.effect2)).setImageBitmap(effectBitmap2);
            ((ImageView) findViewById(R.id.effect3)).setImageBitmap(effectBitmap3);
            ((ImageView) findViewById(R.id.effect4)).setImageBitmap(effectBitmap4);
            ((ImageView) findViewById(R.id.effect5)).setImageBitmap(effectBitmap5);
            ((ImageView) findViewById(R.id.effect6)).setImageBitmap(effectBitmap6);
            ((ImageView) findViewById(R.id.effect7)).setImageBitmap(effectBitmap7);
            ((ImageView) findViewById(R.id.effect8)).setImageBitmap(effectBitmap8);
            ((ImageView) findViewById(R.id.effect9)).setImageBitmap(effectBitmap9);
            ((ImageView) findViewById(R.id.effect10)).setImageBitmap(effectBitmap10);
            ((ImageView) findViewById(R.id.effect11)).setImageBitmap(effectBitmap11);
            ((ImageView) findViewById(R.id.effect12)).setImageBitmap(effectBitmap12);
            ((ImageView) findViewById(R.id.effect13)).setImageBitmap(effectBitmap13);
            ((ImageView) findViewById(R.id.effect14)).setImageBitmap(effectBitmap14);
            ((ImageView) findViewById(R.id.effect15)).setImageBitmap(effectBitmap15);
            ((ImageView) findViewById(R.id.effect16)).setImageBitmap(effectBitmap16);
            ((ImageView) findViewById(R.id.effect17)).setImageBitmap(effectBitmap17);
            ((ImageView) findViewById(R.id.effect18)).setImageBitmap(effectBitmap18);
            ((ImageView) findViewById(R.id.effect19)).setImageBitmap(effectBitmap19);
            ((ImageView) findViewById(R.id.effect20)).setImageBitmap(effectBitmap20);
            ((ImageView) findViewById(R.id.effect21)).setImageBitmap(effectBitmap21);
            ((ImageView) findViewById(R.id.effect22)).setImageBitmap(effectBitmap22);
            ((ImageView) findViewById(R.id.effect1)).setImageBitmap(effectBitmap1);
        }
    }

    /**
     * Static and independent of the activity's state. It writes to a fixed folder under /sdcard
     * named by AppConfig.folderName, with ".jpeg" appended to filename. It needs write access to
     * external storage.
     */
    public static void saveBitmap(Bitmap bmp, String filename) {
        // The whole image is encoded into memory first and written only after compress has
        // finished, so the file is created only once encoding is done. PNG is lossless, so the
        // quality value 100 does not change its output.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The folder is /sdcard/ followed by AppConfig.folderName. mkdirs creates any missing
        // parents, and its false return when the folder already exists is ignored.
        File f = new File("/sdcard/" + AppConfig.folderName);
        f.mkdirs();
        // Example: filename "photo_12" gives the file photo_12.jpeg inside that folder.
        f = new File(f, filename + ".jpeg");
        // The save task's media scan reads this name.
        ImageStore.fileName = AppConfig.folderName + filename + ".jpeg";
        try {
            // createNewFile returns false when the file already exists. Opening the
            // FileOutputStream then truncates it, so saving under an existing name replaces the
            // earlier image.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);

            // Writes the buffered encoded bytes in a single call.
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (IOException e) {
            // An IOException, such as storage that cannot be written, is printed and swallowed.
            // The caller gets no signal, and ImageStore.fileName has already been set above either
            // way.
            e.printStackTrace();

        }

    }

    // Applies the chosen filter unless one of the same type is already active
    void switchFilter(GPUImageFilter newFilter) {
        // Reads as filter == null || (newFilter != null && different class). If no filter is
        // active, newFilter is taken as given. If one is active, a non-null filter of another
        // class replaces it. A new instance of the current filter's class is ignored even if its
        // settings differ, and a null newFilter is ignored while a filter is active, so the old
        // filter and its adjuster stay in place.
        if (filter == null || newFilter != null && !filter.getClass().equals(newFilter.getClass())) {
            // Sets the field first so that gpuImage and the new adjuster below both get the same
            // instance.
            filter = newFilter;
            gpuImage.setFilter(filter);
            // A new adjuster for the new filter, so from now on the seek bar and onClick's reset
            // to 50 act on this filter and not the previous one.
            filterAdjuster = new FilterAdjuster(filter);
        }
    }

    /**
     * Passes the effect number (1 to 23 as sent by onClick), this activity, and a
     * FilterCallbackListener built on this activity to EffectLoader. Which filter a number yields,
     * and when it arrives, is decided there.
     */
    private void loadEffect(int i) {
        EffectLoader.load(i, this, new FilterCallbackListener(this));
    }


    /**
     * Builds a modal progress dialog that shows msg in a custom layout and returns it to the
     * caller.
     */
    public final ProgressDialog createProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A transparent window background, so only what the custom layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // show() throws BadTokenException when the activity's window can no longer host a
            // dialog, for example while it is finishing. That case is swallowed, and the
            // configured but unshown dialog is still returned.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        // Back presses and outside touches do not dismiss it; key presses go to the
        // GalleryKeyListener set below.
        dialog.setCancelable(false);
        // Set after show(): an AlertDialog-based dialog installs its own layout on first show,
        // which would replace a layout set earlier.
        dialog.setContentView(R.layout.progressdialog);
        ((TextView) dialog.findViewById(R.id.txt_msg_progress)).setText(msg);
        // The listener gets this activity, so key handling while the dialog is up can act on the
        // screen.
        dialog.setOnKeyListener(new GalleryKeyListener(this));
        return dialog;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. When an interstitial is ready it is shown, and what
        // follows is left to the EffectGalleryAdListener set in onCreate. Otherwise a new
        // Face_Activity is started, and CLEAR_TOP finishes the earlier one and this screen above it.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else
            startActivity(new Intent(this, Face_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Tells tapped views apart by id. Each effect case first moves the frame with showEffect, then
     * sets the seek bar's visibility, then asks for the filter. The cases end in return or break,
     * which act the same here because nothing follows the switch. An id not listed does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The "none" tile frames img_non and swaps in a pass-through filter instead of asking
            // the loader for one.
            case R.id.img_non:
                showEffect(0);

                // A pass-through shader pair: the vertex shader forwards position and texture
                // coordinate, and the fragment shader outputs the texture colour unchanged, so the
                // image renders with no effect. It is set on gpuImage directly, and filter is
                // cleared so that picking the previous effect again goes through switchFilter.
                gpuImage.setFilter(new GPUImageFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                        "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}"));
                filter = null;
                seekLayout.setVisibility(View.GONE);
                return;
            // Effects 1 to 17 have no adjustable value, so the seek bar is hidden before the
            // filter is requested.
            case R.id.effect1:
                showEffect(1);
                seekLayout.setVisibility(View.GONE);

                loadEffect(1);
                return;
            case R.id.effect2:
                showEffect(2);
                seekLayout.setVisibility(View.GONE);

                loadEffect(2);
                return;
            case R.id.effect3:
                showEffect(3);
                seekLayout.setVisibility(View.GONE);

                loadEffect(3);
                return;
            case R.id.effect4:
                showEffect(4);
                seekLayout.setVisibility(View.GONE);

                loadEffect(4);
                return;
            case R.id.effect5:

                showEffect(5);
                seekLayout.setVisibility(View.GONE);

                loadEffect(5);
                return;
            case R.id.effect6:
                showEffect(6);
                seekLayout.setVisibility(View.GONE);

                loadEffect(6);
                return;
            case R.id.effect7:
                showEffect(7);
                seekLayout.setVisibility(View.GONE);

                loadEffect(7);
                return;
            case R.id.effect8:
                showEffect(8);
                seekLayout.setVisibility(View.GONE);

                loadEffect(8);
                return;
            case R.id.effect9:
                showEffect(9);
                seekLayout.setVisibility(View.GONE);

                loadEffect(9);
                return;
            case R.id.effect10:
                showEffect(10);
                seekLayout.setVisibility(View.GONE);

                loadEffect(10);
                return;
            case R.id.effect11:
                showEffect(11);
                seekLayout.setVisibility(View.GONE);

                loadEffect(11);
                return;

            case R.id.effect12:
                showEffect(12);
                seekLayout.setVisibility(View.GONE);

                loadEffect(12);
                return;
            case R.id.effect13:
                showEffect(13);
                seekLayout.setVisibility(View.GONE);

                loadEffect(13);
                return;

            case R.id.effect14:
                showEffect(14);
                seekLayout.setVisibility(View.GONE);
                loadEffect(14);
                return;
            case R.id.effect15:
                showEffect(15);
                seekLayout.setVisibility(View.GONE);

                loadEffect(15);
                return;
            case R.id.effect16:
                showEffect(16);
                seekLayout.setVisibility(View.GONE);
                loadEffect(16);
                return;
            case R.id.effect17:
                showEffect(17);
                seekLayout.setVisibility(View.GONE);
                loadEffect(17);
                return;
            // Effects 18 to 21 can be adjusted, so the seek bar is shown and its value reset to
            // 50. That is the middle of a 0 to 100 range if the layout keeps the SeekBar's default
            // maximum.
            case R.id.effect18:
                showEffect(18);
                seekLayout.setVisibility(View.VISIBLE);
                // setProgress calls onProgressChanged only when the value actually changes. In
                // this case it runs before loadEffect, so such a call reaches whatever adjuster
                // was current before this tap.
                seekBar.setProgress(50);
                loadEffect(18);
                // Applies 50 to the adjuster current once loadEffect returns; this covers a bar
                // already at 50, which triggers no change callback. It is the new effect's
                // adjuster only if the new filter has been installed by the time loadEffect
                // returns.
                if (filterAdjuster != null) {
                    filterAdjuster.adjust(50);
                }
                // Asks the GL surface to draw a new frame so the adjusted value shows.
                gpuImage.requestRender();

                return;
            case R.id.effect19:
                showEffect(19);
                seekLayout.setVisibility(View.VISIBLE);
                // Here, unlike effect 18, the filter is requested before the bar is reset, so a
                // change callback from setProgress comes after loadEffect has returned.
                loadEffect(19);

                seekBar.setProgress(50);
                if (filterAdjuster != null) {
                    filterAdjuster.adjust(50);
                }
                gpuImage.requestRender();

                return;
            case R.id.effect20:
                showEffect(20);
                seekLayout.setVisibility(View.VISIBLE);
                // Same order as effect 19: load first, then reset the bar and apply 50 directly.
                loadEffect(20);

                seekBar.setProgress(50);

                if (filterAdjuster != null) {
                    filterAdjuster.adjust(50);
                }


                gpuImage.requestRender();
                return;
            case R.id.effect21:
                showEffect(21);
                seekLayout.setVisibility(View.VISIBLE);
                // Last of the adjustable effects; same steps as effects 19 and 20.
                loadEffect(21);

                seekBar.setProgress(50);
                if (filterAdjuster != null) {
                    filterAdjuster.adjust(50);
                }
                gpuImage.requestRender();

                return;
            // Effects 22 and 23 have no adjustable value; the seek bar is hidden as for 1 to 17.
            case R.id.effect22:
                showEffect(22);
                seekLayout.setVisibility(View.GONE);
                loadEffect(22);


                return;
            case R.id.effect23:
                showEffect(23);
                seekLayout.setVisibility(View.GONE);
                loadEffect(23);

                return;

            // The save tile. Writing needs WRITE_EXTERNAL_STORAGE, and the save task is started
            // only once that is confirmed.
            case R.id.img_sssev: {

                boolean isPermissionGranted = false;
                // From API 23 the permission is checked at run time; below that it is granted at
                // install, as the else branch notes.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.v("permission", "Permission is revoked");
                        // Asks for the permission with request code 1. The user's answer arrives
                        // later, so isPermissionGranted stays false and no save starts on this
                        // tap.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        isPermissionGranted = true;
                        Log.v("Permission", "Permission is granted");
                    }
                } else { //permission is automatically granted on sdk<23 upon installation
                    isPermissionGranted = true;
                    Log.v("permission", "Permission is granted");
                }

                if (isPermissionGranted) {
                    // Starts the save task with this activity; it runs only on a tap where the
                    // permission was already granted.
                    new SaveImageTask(this, (byte) 0).execute();
                }

            }
            break;
        }
    }

    /**
     * Builds the screen in a fixed order: layout, ads, thumbnails, listeners, then the GL image.
     * The image comes last so that the surface and scale type are set before it arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.effet_activity);

        // A banner 50 dp high, built with this activity and its placement id.
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.myeffectad2);
        // Added to the layout before loading, so it shows in R.id.myeffectad2 as soon as an ad
        // fills it.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // The listener is set before loadAd, so the load events reach it, and so do the events
        // after onBackPressed shows the ad.
        interstitialAd.setAdListener(new EffectGalleryAdListener(this));

        // Loads in the background; until it finishes, isAdLoaded is false and onBackPressed starts
        // Face_Activity directly.
        interstitialAd.loadAd();


        // Decoded once and kept for the activity's lifetime; showEffect puts it back on img_non
        // whenever another tile is selected.
        nonEffectBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr_nonww);

        // effectBitmapN comes from imrrN, the same resource that showEffect(N) frames, so the
        // plain and framed versions of a tile match apart from the border.
        effectBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr1);
        effectBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr2);
        effectBitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr3);
        effectBitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr4);
        effectBitmap5 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr5);
        effectBitmap6 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr6);
        effectBitmap7 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr7);
        effectBitmap8 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr8);
        effectBitmap9 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr9);
        effectBitmap10 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr10);
        effectBitmap11 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr11);
        effectBitmap12 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr12);
        effectBitmap13 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr13);
        effectBitmap14 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr14);
        effectBitmap15 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr15);
        effectBitmap16 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr16);
        effectBitmap17 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr17);
        effectBitmap18 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr18);
        effectBitmap19 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr19);
        effectBitmap20 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr20);
        effectBitmap21 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr21);
        effectBitmap22 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr22);
        effectBitmap23 = BitmapFactory.decodeResource(getResources(), R.mipmap.imrr23);

        // Both lookups return the same view; the field is what onClick uses for setProgress.
        seekBar = findViewById(R.id.seekBar);
        ((SeekBar) findViewById(R.id.seekBar)).setOnSeekBarChangeListener(this);


        // The save tile, the "none" tile and 23 effect tiles all share this activity as listener.
        // A tile missing here would not respond, even though onClick has a case for it.
        findViewById(R.id.img_sssev).setOnClickListener(this);
        findViewById(R.id.img_non).setOnClickListener(this);
        findViewById(R.id.effect1).setOnClickListener(this);
        findViewById(R.id.effect2).setOnClickListener(this);
        findViewById(R.id.effect3).setOnClickListener(this);
        findViewById(R.id.effect4).setOnClickListener(this);
        findViewById(R.id.effect5).setOnClickListener(this);
        findViewById(R.id.effect6).setOnClickListener(this);
        findViewById(R.id.effect7).setOnClickListener(this);
        findViewById(R.id.effect8).setOnClickListener(this);
        findViewById(R.id.effect9).setOnClickListener(this);
        findViewById(R.id.effect10).setOnClickListener(this);
        findViewById(R.id.effect11).setOnClickListener(this);
        findViewById(R.id.effect12).setOnClickListener(this);
        findViewById(R.id.effect13).setOnClickListener(this);
        findViewById(R.id.effect14).setOnClickListener(this);
        findViewById(R.id.effect15).setOnClickListener(this);
        findViewById(R.id.effect16).setOnClickListener(this);
        findViewById(R.id.effect17).setOnClickListener(this);
        findViewById(R.id.effect18).setOnClickListener(this);
        findViewById(R.id.effect19).setOnClickListener(this);
        findViewById(R.id.effect20).setOnClickListener(this);
        findViewById(R.id.effect21).setOnClickListener(this);
        findViewById(R.id.effect22).setOnClickListener(this);
        findViewById(R.id.effect23).setOnClickListener(this);


        // The GPUImage instance that every filter change and render request in this class goes
        // through.
        gpuImage = new GPUImage(this);
        // Rendering appears in R.id.sssdf.
        gpuImage.setGLSurfaceView(findViewById(R.id.sssdf));
        // CENTER_INSIDE fits the whole image inside the surface and keeps its aspect ratio, with
        // no cropping.
        gpuImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

        // Refers to the same view as the save tile whose clicks onClick handles.
        saveImageView = findViewById(R.id.img_sssev);
        // The seek bar's container, shown or hidden in onClick.
        seekLayout = findViewById(R.id.realseek);
        horizontalScroll = findViewById(R.id.horizontal);


        // The image to edit is read from the shared BitmapHolder.bitmap.
        gpuImage.setImage(BitmapHolder.bitmap);
    }


    /**
     * Called both for user drags and for the setProgress(50) calls in onClick; fromUser tells them
     * apart but is not checked, so both paths go through adjust. With no adjuster yet, only the
     * redraw happens.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (filterAdjuster != null) {
            // The raw progress value is passed as is; any mapping to a filter parameter happens
            // inside FilterAdjuster.
            filterAdjuster.adjust(progress);
        }
        // Without a new frame, the adjusted parameter would not show on the surface.
        gpuImage.requestRender();
    }


    /**
     * Required by OnSeekBarChangeListener. Nothing is needed when a drag starts, because every
     * value change already arrives in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Likewise at the end of a drag: the last value was already applied and rendered in
     * onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
