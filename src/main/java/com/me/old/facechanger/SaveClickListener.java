/*
 * Flattens the current picture into cardView by showing the captured bitmap there, then empties
 * the sticker and closes the dialog.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    final Face_Activity activity;
    final Dialog dialog;

    SaveClickListener(Face_Activity face_activity, Dialog dialog) {
        super();
        activity = face_activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The capture runs before the sticker is cleared, so the sticker is still shown while
        // captureCardBitmap executes.
        Bitmap bitmap = this.activity.captureCardBitmap();
        this.activity.cardView.setImageBitmap(bitmap);
        this.activity.stickerView.setImageResource(0);
        dialog.dismiss();
    }
}
