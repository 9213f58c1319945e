/*
 * Handles the "yes" button of the confirmation dialog opened by ResetDoubleTapListener; the click
 * only closes the dialog.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.view.View;

final class YesDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final ResetDoubleTapListener outer;

    YesDismissListener(ResetDoubleTapListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
