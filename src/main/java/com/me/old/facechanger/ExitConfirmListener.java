/*
 * Click listener for the exit dialog; it calls finishAffinity on the stored activity, ending it
 * and the activities below it in its task.
 */
package com.me.old.facechanger;

import android.view.View;

/**
 * The exit dialog's yes: closes every screen of the app.
 */
final class ExitConfirmListener
    implements android.view.View.OnClickListener
{

    final Start_Activity activity;

    ExitConfirmListener(Start_Activity start_activity)
    {
        activity = start_activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finishAffinity();
    }
}
