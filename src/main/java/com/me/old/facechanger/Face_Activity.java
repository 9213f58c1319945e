/*
 * Shows a card bitmap taken from BitmapHolder, scaled to fit the screen, and lets the user lay a
 * face or beard sticker over it, tint it, mirror it and drag or resize it with gestures. Three
 * horizontal lists feed the sticker image view through item-touch listeners built around this
 * activity: faces from oldImages, beards from beardImages and tints from colors. The sticker's
 * position lives in shared fields (imageMatrix, scale, rotation, focusX, focusY), and listener
 * classes that receive this activity can reach them because they are package-visible. Finished
 * work leaves through captureCardBitmap, either to the effect screen via BitmapHolder or to
 * SaveCardTask, which can use saveBitmap and ImageStore.fileName.
 */
package com.me.old.facechanger;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.me.old.facechanger.adapter.HairColorAdapter;
import com.me.old.facechanger.adapter.OverlayAdapter;
import com.me.old.facechanger.adapter.ThumbnailAdapter;
import com.me.old.facechanger.gesture.PanEvent;
import com.me.old.facechanger.gesture.RotationEvent;
import com.me.old.facechanger.gesture.SlideDetector;
import com.me.old.facechanger.util.ImageStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * colors is a static palette built once by the static initializer and handed to HairColorAdapter.
 * sourceDrawable holds the current sticker image: the flip branch of onClick replaces it with a
 * mirrored copy and pushes it back into stickerView.
 */
public class Face_Activity extends AppCompatActivity implements View.OnClickListener { static int[] colors;  Drawable sourceDrawable;
    /**
     * The layout whose drawing captureCardBitmap copies; onCreate also hands it to the pre-draw
     * size listener.
     */
    RelativeLayout captureLayout;
    RecyclerView colorRecycler;
    RecyclerView faceRecycler;
    RecyclerView beardRecycler;
    String fileName;
    private Context context;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Written twice in this class: onCreate stores the card bitmap's size, and initStickerTouch
     * later overwrites it with the intrinsic size of the old1 drawable, so the value depends on
     * which ran last.
     */
    int imageHeight ;
    int imageWidth ;

    /**
     * The four detectors below stay null until initStickerTouch builds them.
     */
    ScaleGestureDetector scaleDetector;
    RotationEvent rotateDetector;
    PanEvent dragDetector;
    SlideDetector slideDetector;
    SharedPreferences prefs;
    int cardWidth;
    int cardHeight;
    ImageView previewImage;
    ImageView stickerView;
    RelativeLayout faceButton;
    RelativeLayout toolPanel;
    RelativeLayout sideButton;
    RelativeLayout colorButton;
    RelativeLayout flipButton;
    RelativeLayout effectButton;

    SeekBar sizeSeekBar;
    ImageView saveButton;
    RelativeLayout cardLayout;
    RelativeLayout faceLayout;
    RelativeLayout beardLayout;
    RelativeLayout colorLayout;
    ImageView cardView;
    RelativeLayout mainLayout;

     ProgressDialog progressDialog;

    /**
     * Holds the sticker transform as it builds up; initStickerTouch posts a scale and a
     * translation onto it without resetting it first.
     */
    Matrix imageMatrix = new Matrix();
    /**
     * Starting sticker scale, applied once in initStickerTouch (0.4 shrinks a 500 px wide drawable
     * to 200 px).
     */
    float scale = 0.4f;
    float rotation = 0.0f;

    /**
     * Set to the display centre in onCreate and set again by initStickerTouch to the centre of the
     * size it is given.
     */
    float focusX = 0.0f;
    float focusY = 0.0f;

    int alpha = 255;
    int backgroundColor = Color.BLACK;


    /**
     * The beard list shows six oldb images followed by the mustachi images, and a list position
     * indexes straight into this array.
     */
    int[] beardImages = new int[]{
            R.mipmap.oldb1, R.mipmap.oldb2, R.mipmap.oldb3, R.mipmap.oldb4, R.mipmap.oldb5, R.mipmap.oldb6,



            R.mipmap.mustachi_1, R.mipmap.mustachi_2, R.mipmap.mustachi_3, R.mipmap.mustachi_4, R.mipmap.mustachi_5, R.mipmap.mustachi_6, R.mipmap.mustachi_7, R.mipmap.mustachi_8, R.mipmap.mustachi_9, R.mipmap.mustachi_10, R.mipmap.mustachi_11, R.mipmap.mustachi_12, R.mipmap.mustachi_13, R.mipmap.mustachi_14, R.mipmap.mustachi_15, R.mipmap.mustachi_16, R.mipmap.mustachi_17, R.mipmap.mustachi_18, R.mipmap.mustachi_19, R.mipmap.mustachi_20, R.mipmap.mustachi_21, R.mipmap.mustachi_22, R.mipmap.mustachi_23, R.mipmap.mustachi_24, R.mipmap.mustachi_25,
    };
    /**
     * The resource numbers skip values (old8, old20, old22 and others are absent), so a list
     * position is not the number in the name; position 7 is old9, for example.
     */
    int[] oldImages = new int[]{
            R.mipmap.old1, R.mipmap.old2, R.mipmap.old3, R.mipmap.old4, R.mipmap.old5, R.mipmap.old6, R.mipmap.old7, R.mipmap.old9, R.mipmap.old10, R.mipmap.old11, R.mipmap.old12, R.mipmap.old13, R.mipmap.old14, R.mipmap.old15, R.mipmap.old16, R.mipmap.old17, R.mipmap.old18, R.mipmap.old19, R.mipmap.old21, R.mipmap.old23, R.mipmap.old24, R.mipmap.old25, R.mipmap.old27, R.mipmap.old29, R.mipmap.old30, R.mipmap.old31, R.mipmap.old32, R.mipmap.old34, R.mipmap.old35, R.mipmap.old36, R.mipmap.old37, R.mipmap.old38, R.mipmap.old39, R.mipmap.old41, R.mipmap.old42, R.mipmap.old43, R.mipmap.old44, R.mipmap.old45, R.mipmap.old46, R.mipmap.old47, R.mipmap.old48, R.mipmap.old49, R.mipmap.old50, R.mipmap.old51, R.mipmap.old52, R.mipmap.old53, R.mipmap.old54, R.mipmap.old55, R.mipmap.old56, R.mipmap.old57, R.mipmap.old58, R.mipmap.old75, R.mipmap.old76, R.mipmap.old77, R.mipmap.old78, R.mipmap.old79, R.mipmap.old80, R.mipmap.old81, R.mipmap.old82, R.mipmap.old83, R.mipmap.old84, R.mipmap.old85, R.mipmap.old94, R.mipmap.old95, R.mipmap.old96, R.mipmap.old97, R.mipmap.old98, R.mipmap.old99, R.mipmap.old100, R.mipmap.old101, R.mipmap.old102, R.mipmap.old103, R.mipmap.old106, R.mipmap.img_1, R.mipmap.img_2, R.mipmap.img_3, R.mipmap.img_4, R.mipmap.img_5, R.mipmap.img_6, R.mipmap.img_7, R.mipmap.img_8, R.mipmap.img_9, R.mipmap.img_10, R.mipmap.img_11, R.mipmap.img_12, R.mipmap.img_13, R.mipmap.img_14, R.mipmap.img_15, R.mipmap.img_16, R.mipmap.img_17, R.mipmap.img_18, R.mipmap.img_19, R.mipmap.img_20, R.mipmap.img_21, R.mipmap.img_22, R.mipmap.img_23, R.mipmap.img_24, R.mipmap.img_25, R.mipmap.img_26, R.mipmap.img_27, R.mipmap.img_28, R.mipmap.img_29, R.mipmap.img_30, R.mipmap.img_31, R.mipmap.img_32, R.mipmap.img_33, R.mipmap.img_34, R.mipmap.img_35,

    };

    static {
        // Parsed once at class load; Color.parseColor accepts these #RRGGBB strings as fully
        // opaque colours and would throw IllegalArgumentException on a malformed one.
        colors = new int[]{
                Color.parseColor("#FF8000"),
                Color.parseColor("#F0E68C"),
                Color.parseColor("#00EEEE"),
                Color.parseColor("#FF83FA"),
                Color.parseColor("#E6CEA8"),
                Color.parseColor("#A56B46"),
                Color.parseColor("#B55239"),
                Color.parseColor("#FFAEB9"),
                Color.parseColor("#8D4A43"),
                Color.parseColor("#EEE9E9"),
                Color.parseColor("#91553D"),
                Color.parseColor("#EEE0E5"),
                Color.parseColor("#FF4040"),
                Color.parseColor("#D02090"),
                Color.parseColor("#8E8E38"),
                Color.parseColor("#71635A"),
                Color.parseColor("#D8BFD8"),
                Color.parseColor("#71C671"),
                Color.parseColor("#977961"),
                Color.parseColor("#7D9EC0"),
                Color.parseColor("#AB82FF"),
                Color.parseColor("#FFB90F"),
                Color.parseColor("#FFF5E1"),
                Color.parseColor("#4876FF"),
                Color.parseColor("#FFA07A"),
                Color.parseColor("#BCD2EE"),
                Color.parseColor("#7171C6"),
                Color.parseColor("#C1FFC1"),
                Color.parseColor("#B7A69E"),
                Color.parseColor("#BCEE68"),
        };
    }



    /**
     * Fits the bitmap by its longer side and derives the other side from the aspect ratio,
     * truncating to int. A square bitmap takes the width branch.
     */
    private static Bitmap scaleBitmap(Bitmap sourceBitmap, int screenWidth, int screenHeight) {

        if (sourceBitmap.getHeight() > sourceBitmap.getWidth()) {
            // Portrait: a 1000x2000 bitmap with a height bound of 1770 gets width 1000 * (1770 /
            // 2000) = 885, giving 885x1770.
            screenWidth = (int)((float) sourceBitmap.getWidth() * ((float) screenHeight / (float) sourceBitmap.getHeight()));
        } else {
            // Landscape or square: a 2000x1000 bitmap with a width bound of 1080 gets height 1000
            // * (1080 / 2000) = 540, giving 1080x540.
            screenHeight = (int)((float) sourceBitmap.getHeight() * ((float) screenWidth / (float) sourceBitmap.getWidth()));
        }

        // The last argument turns on bilinear filtering for smoother downscaling.
        return Bitmap.createScaledBitmap(sourceBitmap, screenWidth, screenHeight, true);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. An unmeasured view is measured and laid out at
     * the origin at its own size. A measured view keeps its current bounds, and the caller's width
     * and height set the bitmap size.
     */
    public static Bitmap captureView(View view, int width, int height) {

        Bitmap image;
        Canvas canvas;

        // A height of zero or less is taken to mean the view has not been measured yet.
        if(view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bitmap.createBitmap throws IllegalArgumentException when either measured size comes
            // out as zero.
            image = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(image);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            // Here the bitmap size comes only from the arguments, so a size smaller than the view
            // crops its drawing and a larger one leaves transparent margins.
            image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(image);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }

        view.draw(canvas);
        return image;
    }

    /**
     * Encodes the bitmap fully in memory, then writes the bytes under the app folder on external
     * storage with ".jpeg" added to the given name.
     */
    public static void saveBitmap(Bitmap bitmap, String fileName) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        File file = new File("/sdcard/" + AppConfig.folderName);
        // The return value is not checked; mkdirs returns false both when the folder already
        // exists and when creation fails.
        file.mkdirs();

        File f = new File(file, fileName + ".jpeg");
        // The save task's media scan reads this name.
        ImageStore.fileName = AppConfig.folderName + fileName + ".jpeg";

        // createNewFile returns false for an existing file, and the FileOutputStream then
        // truncates and overwrites it, so saving again under the same name replaces the earlier
        // image.
        try {

            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();

        }
        catch (IOException e) {
            // The failure is only printed and never rethrown, so the caller cannot tell that
            // nothing was written, even though ImageStore.fileName has already been set.
            e.printStackTrace();
        }
    }

    /**
     * Builds a non-cancelable, transparent-background progress dialog that shows the given message
     * and ignores the back key. It is already showing when returned.
     */
    public final ProgressDialog createProgressDialog(Context mContext, String message) {

        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        try {

            // show() comes before setContentView because ProgressDialog builds its default layout
            // on its first show, which would replace a content view set earlier.
            dialog.show();

        } catch (WindowManager.BadTokenException e) {

        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progressdialog);
        TextView tv = dialog.findViewById(R.id.txt_msg_progress);
        tv.setText(message);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // swallow the back key while the dialog is shown
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                } else {
                    // Every other key falls through to the dialog's default handling.
                    return false;
                }
            }
        });
        return dialog;
    }


    /**
     * Centres the sticker in a width by height area, attaches the touch listener, and builds the
     * four gesture detectors that listener objects created with this activity can use.
     */
    public final void initStickerTouch(int width, int height) {

        focusX = width / 2.0f;
        focusY = height / 2.0f;

        System.out.println(" mFocusX : ++++ "+focusX+" mFocusY : ++++ "+focusY);

        // Looks up the same view as the stickerView field (id i_stick).
        ImageView stickerImage = this.findViewById(R.id.i_stick);
        stickerImage.setOnTouchListener(new FaceTouchListener(this));

        // The size comes from the old1 drawable whatever sticker is chosen, and intrinsic size
        // depends on the device density bucket that supplies the mipmap.
        Drawable mSticker = getResources().getDrawable(R.mipmap.old1);
        imageHeight = mSticker.getIntrinsicHeight();
        imageWidth = mSticker.getIntrinsicWidth();

        float mTransformX =  (imageWidth * scale) /2;
        float mTransformY = (imageHeight * scale) / 2;

        // center the scaled sticker on the focus point
        imageMatrix.postScale(scale, scale);
        // Scale is applied before the translation, so the offset is in view pixels and is not
        // itself scaled. For example, a 500x600 drawable at scale 0.4 is 200x240, and with focus
        // 540,900 it lands at 440,780. The field imageMatrix is not reset here, so a second call stacks
        // onto the transform already held.
        imageMatrix.postTranslate(focusX - mTransformX, focusY - mTransformY);

        stickerImage.setImageMatrix(imageMatrix);
        System.out.println("MFocus x:"+focusX+"MFocus y:"+focusY+"Nex x"+(focusX-mTransformX)+"New Y:"+(focusY-mTransformY));

        // The detectors are created after the touch listener is attached, so they are null during
        // any touch handled before this point.
        scaleDetector = new ScaleGestureDetector(this.getApplicationContext(), new ScaleGestureListener(this, (byte) 0));
        rotateDetector = new RotationEvent(this.getApplicationContext(), new RotationGestureListener(this, (byte) 0));
        dragDetector = new PanEvent(this.getApplicationContext(), new PanGestureListener(this, (byte) 0));
        slideDetector = new SlideDetector(this.getApplicationContext(), new FaceSliderListener(this, (byte) 0));
    }

    /**
     * Renders captureLayout into a new ARGB_8888 bitmap the size of its drawing cache. The layout
     * must already be laid out with a non-zero size, because getDrawingCache returns null
     * otherwise and the copy below would throw.
     */
    public final Bitmap captureCardBitmap() {

        captureLayout.setDrawingCacheEnabled(true);

        // The cache is copied before caching is turned off, which can free the cached bitmap; only
        // its size is used from here on.
        Bitmap bm1 = Bitmap.createBitmap(captureLayout.getDrawingCache());
        captureLayout.setDrawingCacheEnabled(false);

        // render the layout into a fresh bitmap of the same size
        Bitmap bitmap = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Drawing straight into the new canvas gives an independent bitmap that later cache
        // changes do not touch.
        captureLayout.draw(canvas);

        return bitmap;
    }

    /**
     * Never calls super, so this activity is not finished here. With an ad loaded, the only thing
     * done is showing it.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd.isAdLoaded()) {

            interstitialAd.show();
        }
        else
        {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing Start_Activity in the task come to the
            // front and finishes every activity above it, this one included.
            startActivity(new Intent(this, Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }

    }

    /**
     * Each branch hides toolPanel, toggles its own panel and hides the other panels, so at most
     * one picker list is open after a click.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {

            case R.id.face_rel:


                // Dialog.show() does not block, so the panel toggling below runs at once, whatever
                // the user later answers.
                if(stickerView.getDrawable()!=null){

                    Dialog dial = new Dialog(this);
                    dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dial.setContentView(R.layout.sure_confirm);
                    dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dial.setCanceledOnTouchOutside(false);
                    Button bn_yes = dial.findViewById(R.id.deleteyes);
                    Button bn_no = dial.findViewById(R.id.dial_no);
                    // Yes and no use different listener classes here than in the beard branch
                    // (ApplyBitmapListener and ResetImageListener).
                    bn_yes.setOnClickListener(new SaveClickListener(this,dial));
                    bn_no.setOnClickListener(new ResetClickListener(this,dial));

                    dial.show();
                }

                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                if (faceLayout.getVisibility() == View.GONE) {
                    faceLayout.setVisibility(View.VISIBLE);
                } else {
                    faceLayout.setVisibility(View.GONE);
                }
                beardLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                break;
            case R.id.myeffct:
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                // The captured card is handed to the next screen through a static field rather
                // than the Intent. It must be set before startActivity.
                BitmapHolder.bitmap = captureCardBitmap();

                // CLEAR_TOP reuses an effect screen already in the task and drops the activities
                // above it.
                Intent intent = new Intent(this, Effect_gallery_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                break;
            case R.id.mybeard:

                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }

                if(stickerView.getDrawable()!=null){

                    Dialog dial = new Dialog(this);
                    dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dial.setContentView(R.layout.sure_confirm);
                    dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dial.setCanceledOnTouchOutside(false);
                    Button bn_yes = dial.findViewById(R.id.deleteyes);
                    Button bn_no = dial.findViewById(R.id.dial_no);
                    bn_yes.setOnClickListener(new ApplyBitmapListener(this,dial));
                    bn_no.setOnClickListener(new ResetImageListener(this,dial));

                    dial.show();
                }



                if (beardLayout.getVisibility() == View.GONE) {
                    beardLayout.setVisibility(View.VISIBLE);
                } else {
                    beardLayout.setVisibility(View.GONE);
                }
                faceLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                break;
            case R.id.colorrr:
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                if (colorLayout.getVisibility() == View.GONE) {
                    colorLayout.setVisibility(View.VISIBLE);
                } else {
                    colorLayout.setVisibility(View.GONE);
                }
                faceLayout.setVisibility(View.GONE);
                beardLayout.setVisibility(View.GONE);
                break;


            // Saving closes the open pickers first, then starts SaveCardTask only once write
            // permission is confirmed.
            case R.id.imgsave:

                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                if (faceLayout.getVisibility() == View.VISIBLE) {
                    faceLayout.setVisibility(View.GONE);
                }

                if (beardLayout.getVisibility() == View.VISIBLE) {
                    beardLayout.setVisibility(View.GONE);
                }

                boolean saveStatus = false;

                // From API 23 the storage permission is checked at run time, while older versions
                // grant it at install.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) { Log.v("Permission","Permission is granted");
                        saveStatus = true;

                    } else {
                        Log.v("permission","Permission is revoked");
                        // The request runs asynchronously and this branch starts no save; the
                        // result arrives under request code 1, and a later tap after granting
                        // starts the task.
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }
                else { //permission is automatically granted on sdk<23 upon installation
                    Log.v("permission","Permission is granted");
                    saveStatus = true;
                }

                if (saveStatus == true) {
                  new SaveCardTask(this, (byte) 0).execute();
                }


                break;

            // Mirrors the sticker left to right. Each tap mirrors the current image again, so two
            // taps bring back the original orientation.
            case R.id.btnflip:

                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }

                // The test reads stickerView but the bitmap flipped comes from sourceDrawable, so
                // sourceDrawable must hold the shown sticker and must be a BitmapDrawable, or the
                // cast throws ClassCastException.
                if(stickerView.getDrawable()!=null) {

                    Bitmap bMap = ((BitmapDrawable) sourceDrawable).getBitmap();

                    Matrix matr = new Matrix();
                    // A -1 x scale reflects across the y axis, and createBitmap shifts the result
                    // back into positive coordinates, so the copy keeps the source width and
                    // height.
                    matr.preScale(-1.0f, 1.0f);

                    Bitmap bMapNew = Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), bMap.getHeight(), matr, true);

                    sourceDrawable = new BitmapDrawable(getResources(), bMapNew);
                }

                // Runs even when nothing was flipped, so stickerView is set to whatever
                // sourceDrawable holds at that moment.
                stickerView.setImageDrawable(sourceDrawable);
                beardLayout.setVisibility(View.GONE);
                faceLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Order matters here: ads, view lookups, then the card bitmap from BitmapHolder and its size
     * listener, then the three picker lists, and last the double-tap handler, seek bar listener
     * and prefs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creat_activity);



        bannerAd = new AdView(Face_Activity.this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.myfacead2);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new FaceAdListener(this));

        interstitialAd.loadAd();


        // The display centre is only a starting focus; initStickerTouch later replaces it with the
        // centre of the size it is given.
        Display display = getWindowManager().getDefaultDisplay();
        focusX = display.getWidth() / 2.0f;
        focusY = display.getHeight() / 2.0f;

        sizeSeekBar = findViewById(R.id.r_seekk);
        previewImage = findViewById(R.id.imgviee);
        faceButton = findViewById(R.id.face_rel);
        effectButton = findViewById(R.id.myeffct);
        sideButton = findViewById(R.id.mybeard);
        colorButton = findViewById(R.id.colorrr);
        stickerView = findViewById(R.id.i_stick);
        flipButton = findViewById(R.id.btnflip);
        toolPanel = findViewById(R.id.r_srrf);
        faceButton.setOnClickListener(this);

        sideButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);

        context = this;

        saveButton = findViewById(R.id.imgsave);
        captureLayout = findViewById(R.id.my_iiimds);
        cardView = findViewById(R.id.i_carrd);
        // BitmapHolder.bitmap must be set before this screen opens. Every step below reads it.
        cardView.setImageBitmap(BitmapHolder.bitmap);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        float density = this.getResources().getDisplayMetrics().density;
        System.out.println("************"+String.valueOf(density));

        // Takes 150 dp off the usable height before fitting the card: at density 2.75 that is 412
        // px, so a 1920 px screen leaves 1508 px.
        height = height - (int)(150 * density);

        System.out.println("D_width"+width+"D_height"+height);

        // The catch block repeats the same steps with LayoutSizeListener in place of
        // ContainerSizeListener; if BitmapHolder.bitmap is null, the repeat throws again.
        try
        {
            Bitmap mBitmap = BitmapHolder.bitmap;
            imageHeight = mBitmap.getHeight();
            imageWidth = mBitmap.getWidth();
            cardView.setImageBitmap(mBitmap);
            Bitmap bitmap = scaleBitmap(BitmapHolder.bitmap, width, height);

            cardView.setImageBitmap(bitmap);
            // An OnPreDrawListener is called before each frame is drawn, once layout sizes are
            // known; captureLayout is passed so the listener can work with its size.
            cardView.getViewTreeObserver().addOnPreDrawListener(
                    new ContainerSizeListener(this,captureLayout));
        }
        catch (Exception e)
        {
            Bitmap mBitmap = BitmapHolder.bitmap;
            imageHeight = mBitmap.getHeight();
            imageWidth = mBitmap.getWidth();
            cardView.setImageBitmap(mBitmap);
            Bitmap bitmap = scaleBitmap(mBitmap, width, height);
            cardView.setImageBitmap(bitmap);
            cardView.getViewTreeObserver().addOnPreDrawListener(
                    new LayoutSizeListener(this,captureLayout));
        }

        cardLayout = findViewById(R.id.my_card);
        faceRecycler = findViewById(R.id.face_rcyclr);
        beardRecycler = findViewById(R.id.dadhi_rcyclr);
        colorRecycler = findViewById(R.id.clcor_rsclr);
        faceLayout = findViewById(R.id.my_face);
        beardLayout = findViewById(R.id.dadhi);
        colorLayout = findViewById(R.id.ecoclor);
        // LinearLayout.HORIZONTAL and the horizontal orientation of LinearLayoutManager share the
        // value 0, so all three lists scroll sideways.
        RecyclerView.LayoutManager faceLayoutManager =
                new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        faceRecycler.setLayoutManager(faceLayoutManager);
        OverlayAdapter faceAdapter = new OverlayAdapter(this, oldImages);
        faceRecycler.setAdapter(faceAdapter);
        // Selection comes from an item-touch listener on the list rather than from clicks inside
        // the adapter's views.
        faceRecycler.addOnItemTouchListener(new
                ItemTouchListener(getApplicationContext(),
                faceRecycler, new DrawableSelectListener(this)));
        RecyclerView.LayoutManager colorLayoutManager =
                new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        colorRecycler.setLayoutManager(colorLayoutManager);
        // The colour list shares the static colors array, so a list position maps directly to one
        // palette entry.
        HairColorAdapter colorAdapter = new HairColorAdapter(this, colors);
        colorAdapter.notifyDataSetChanged();
        colorRecycler.setAdapter(colorAdapter);
        colorRecycler.addOnItemTouchListener(new
                ItemTouchListener(getApplicationContext(),
                colorRecycler, new ColorFilterListener(this)));
        RecyclerView.LayoutManager beardLayoutManager =
                new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        beardRecycler.setLayoutManager(beardLayoutManager);
        ThumbnailAdapter beardAdapter = new ThumbnailAdapter(this, beardImages);
        beardRecycler.setAdapter(beardAdapter);
        beardRecycler.addOnItemTouchListener(new ItemTouchListener(getApplicationContext(),
                beardRecycler, new FacePicker(this)));

        mainLayout = findViewById(R.id.realtive);
        saveButton.setOnClickListener(this);
        final GestureDetector tapGestureDetector = new GestureDetector(new ResetDoubleTapListener(this));
        // The main layout's own touches feed the double-tap detector; children get theirs first.
        mainLayout.setOnTouchListener((v, event) -> {
            // Returning true claims ACTION_DOWN, which the detector must receive to see the rest
            // of the gesture and recognise a double tap.
            tapGestureDetector.onTouchEvent(event);
            return true;
        });
        sizeSeekBar.setOnSeekBarChangeListener(new FaceSeekListener(this));
        // Preferences live in a private file named after the package; prefs stays null until this
        // last step of onCreate.
        prefs = this.getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
    }

}
