/*
 * Saves Effect_gallery_Activity's filtered image without blocking the UI. onPreExecute shows a
 * progress dialog, creating it on first use and reusing it afterwards. doInBackground renders the
 * filtered bitmap into ImageStore.bitmap and passes it to saveBitmap with a timestamp.
 * onPostExecute asks the media scanner to index the file and hides the dialog.
 */
package com.me.old.facechanger;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.me.old.facechanger.util.ImageStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SaveImageTask extends AsyncTask
{

    final Effect_gallery_Activity activity;

    private SaveImageTask(Effect_gallery_Activity effect_gallery_activity)
    {
        super();
        activity = effect_gallery_activity;
    }

    SaveImageTask(Effect_gallery_Activity effect_gallery_activity, byte unused)
    {
        this(effect_gallery_activity);
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        ImageStore.bitmap = activity.gpuImage.getBitmapWithFilterApplied();
        // The stamp has the form yyyyMMdd_HHmmss, so two saves in the same second get the same
        // stamp.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        Effect_gallery_Activity.saveBitmap(ImageStore.bitmap, timeStamp);
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        super.onPostExecute(obj);
        // Let the media scanner pick up the saved file
        Uri uri = Uri.fromFile(new File((new StringBuilder("/sdcard/")).append(ImageStore.fileName).toString()));
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        activity.sendBroadcast(intent);
        activity.progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        if(activity.progressDialog == null)
            activity.progressDialog = activity.createProgressDialog(activity, "Saving Image...");
        activity.progressDialog.show();
    }
}
