/*
 * Interstitial ad callbacks for Face_Activity; only dismissal does anything, and it returns to
 * Start_Activity.
 */
package com.me.old.facechanger;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FaceAdListener
    implements InterstitialAdListener
{

    final Face_Activity activity;

    FaceAdListener(Face_Activity face_activity)
    {
        activity = face_activity;
    }

    @Override
    public final void onAdClicked(Ad ad)
    {
    }

    @Override
    public final void onAdLoaded(Ad ad)
    {
    }

    @Override
    public final void onError(Ad ad, AdError aderror)
    {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad)
    {
        // With FLAG_ACTIVITY_CLEAR_TOP, when a Start_Activity is already in the task, the
        // activities above it, this Face_Activity included, are closed instead of a new
        // Start_Activity being stacked on top.
        activity.startActivity(new Intent(activity, Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public final void onLoggingImpression(Ad ad)
    {
    }
}
