/*
 * AsyncTask that saves the card as an image. onPreExecute shows the progress dialog and records
 * cardView's size on the UI thread. doInBackground captures captureLayout at that size and writes
 * it under a timestamp name. onPostExecute asks the media scanner to index the file and then
 * dismisses the dialog. The task shares progressDialog, cardWidth, cardHeight and fileName with
 * Face_Activity.
 */
package com.me.old.facechanger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.me.old.facechanger.util.ImageStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saves a capture of the card in the background while a progress dialog is shown.
 */
final class SaveCardTask extends AsyncTask {
    final Face_Activity activity;

    private SaveCardTask(Face_Activity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this is the constructor other classes in the package can call.
     */
    SaveCardTask(Face_Activity activity, byte unused) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The captured bitmap is also kept in ImageStore.bitmap.
        Bitmap bitmap = ImageStore.bitmap = Face_Activity.captureView(this.activity.captureLayout,
                this.activity.cardWidth, this.activity.cardHeight);
        // Names have one-second resolution, so two saves in the same second get the same name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The pattern yields eight date digits, an underscore and six time digits, 15 characters
        // in all.
        String timestamp = format.format(new Date());
        this.activity.fileName = timestamp;
        // saveBitmap receives only the name; the folder and image format are chosen inside it.
        Face_Activity.saveBitmap(bitmap, this.activity.fileName);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // let the media scanner pick up the saved file
        Uri uri = Uri.fromFile(new File("/sdcard/" + ImageStore.fileName));
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        this.activity.sendBroadcast(intent);
        // The dialog is dismissed only after the scan broadcast has been sent.
        this.activity.progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog is created once and reused for later saves.
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = this.activity.createProgressDialog(this.activity, "Saving Image...");
        }

        this.activity.progressDialog.show();
        // onPreExecute runs on the UI thread before doInBackground, so the card's size is already
        // stored here when the capture reads it.
        this.activity.cardWidth = this.activity.cardView.getWidth();
        this.activity.cardHeight = this.activity.cardView.getHeight();
    }
}
