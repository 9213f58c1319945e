/*
 * Retry button of a Splash_Activity dialog. It checks the network again and stores the result in
 * activity.connected. When online, it closes the dialog and starts a new SplashTask, which opens
 * Start_Activity after its delay. When still offline, the dialog stays on screen.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.view.View;

final class SplashRetryListener
    implements android.view.View.OnClickListener
{

    final Splash_Activity activity;
    final Dialog dialog;

    SplashRetryListener(Splash_Activity splash_activity, Dialog dialog)
    {
        activity = splash_activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        activity.connected = activity.isNetworkAvailable();
        if(activity.connected)
        {
            dialog.dismiss();
            (new SplashTask(activity, (byte)0)).execute(new Object[0]);
            return;
        } else
        {
            // Still offline: show the dialog again
            dialog.dismiss();
            dialog.show();
            return;
        }
    }
}
