/*
 * Click handler on Start_Activity that opens MySavedVideoActivity, the saved-images list, on top
 * of it.
 */
package com.me.old.facechanger;

import android.content.Intent;
import android.view.View;

final class OpenSavedListener
    implements android.view.View.OnClickListener
{

    final Start_Activity activity;

    OpenSavedListener(Start_Activity start_activity)
    {
        activity = start_activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, MySavedVideoActivity.class);
        activity.startActivity(intent);
    }
}
