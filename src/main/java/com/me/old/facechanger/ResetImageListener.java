/*
 * Clears the sticker view's image on Face_Activity and dismisses the dialog, leaving the card
 * image unchanged.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.view.View;

final class ResetImageListener
    implements android.view.View.OnClickListener
{

    final Face_Activity activity;
    final Dialog dialog;

    ResetImageListener(Face_Activity face_activity, Dialog dialog)
    {
        activity = face_activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        activity.stickerView.setImageResource(0);
        dialog.dismiss();
    }
}
