/*
 * On a double tap, builds and shows a title-less confirmation dialog from the sure_confirm layout.
 * It wires the yes and no buttons, and each of them only dismisses the dialog.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;

final class ResetDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final Face_Activity activity;

    ResetDoubleTapListener(Face_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sure_confirm);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog; the buttons or the back key still do.
        dialog.setCanceledOnTouchOutside(false);
        Button yesButton = dialog.findViewById(R.id.deleteyes);
        Button noButton = dialog.findViewById(R.id.dial_no);
        yesButton.setOnClickListener(new YesDismissListener(this, dialog));
        noButton.setOnClickListener(new NoDismissListener(this, dialog));
        dialog.show();
        return true;
    }
}
