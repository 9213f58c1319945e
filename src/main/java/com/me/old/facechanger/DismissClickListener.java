/*
 * Click handler that only dismisses the dialog passed in; the Start_Activity reference is stored
 * alongside it.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener
    implements android.view.View.OnClickListener
{

    final Start_Activity activity;
    final Dialog dialog;

    DismissClickListener(Start_Activity start_activity, Dialog dialog)
    {
        activity = start_activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
