package com.me.old.facechanger;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only dismissal does anything. It continues through openGallery, the same call StartButtonListener
 * makes when no ad is loaded.
 */
final class StartAdListener
    implements InterstitialAdListener
{

    final Start_Activity activity;

    StartAdListener(Start_Activity start_activity)
    {
        activity = start_activity;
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
        Start_Activity.openGallery(activity);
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
