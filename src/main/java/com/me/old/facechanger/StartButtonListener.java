/*
 * Start button handler that leads to Start_Activity.openGallery and puts the interstitial in
 * between when it has finished loading. After show, this method doesn't open the gallery itself.
 */
package com.me.old.facechanger;

import android.view.View;

final class StartButtonListener
    implements android.view.View.OnClickListener
{

    final Start_Activity activity;

    StartButtonListener(Start_Activity start_activity)
    {
        activity = start_activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Show the interstitial first if it is ready; otherwise continue directly
        if(activity.interstitialAd.isAdLoaded())
        {
            activity.interstitialAd.show();
            return;
        } else
        {
            Start_Activity.openGallery(activity);
            return;
        }
    }
}
