/*
 * Interstitial callbacks for the effect gallery screen. Only dismissal acts: it opens
 * Face_Activity with CLEAR_TOP, so an existing instance in the task comes forward and the screens
 * above it finish.
 */
package com.me.old.facechanger;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class EffectGalleryAdListener implements InterstitialAdListener {
    final Effect_gallery_Activity activity;

    EffectGalleryAdListener(Effect_gallery_Activity activity) {
        this.activity = activity;
    }

    /**
     * Load errors are ignored, so a failed ad never navigates from this listener.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity, Face_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
