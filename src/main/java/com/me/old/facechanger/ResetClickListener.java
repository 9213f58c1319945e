/*
 * Clears the sticker image, since resource id 0 leaves the view with no drawable, then closes the
 * dialog that owns this button.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final Face_Activity activity;
    final Dialog dialog;

    ResetClickListener(Face_Activity face_activity, Dialog dialog) {
        super();
        activity = face_activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.stickerView.setImageResource(0);
        dialog.dismiss();
    }
}
