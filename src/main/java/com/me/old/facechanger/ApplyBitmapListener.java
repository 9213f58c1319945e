/*
 * On click, captures the card as a bitmap through Face_Activity.captureCardBitmap, makes that
 * bitmap the card's image, clears the sticker view, and closes the dialog.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

final class ApplyBitmapListener
    implements android.view.View.OnClickListener
{

    final Face_Activity activity;
    final Dialog dialog;

    ApplyBitmapListener(Face_Activity face_activity, Dialog dialog)
    {
        activity = face_activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Bitmap bitmap = activity.captureCardBitmap();
        activity.cardView.setImageBitmap(bitmap);
        activity.stickerView.setImageResource(0);
        dialog.dismiss();
    }
}
