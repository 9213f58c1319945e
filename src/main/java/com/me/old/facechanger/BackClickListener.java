/*
 * Click handler that forwards to MySavedVideoActivity.onBackPressed, so the clicked view acts like
 * the system back key.
 */
package com.me.old.facechanger;

import android.view.View;

final class BackClickListener
    implements android.view.View.OnClickListener
{

    final MySavedVideoActivity activity;

    BackClickListener(MySavedVideoActivity mysavedvideoactivity)
    {
        activity = mysavedvideoactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onBackPressed();
    }
}
