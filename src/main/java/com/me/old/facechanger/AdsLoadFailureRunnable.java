/*
 * AdsLoadTask posts this to the UI thread when the ad request returns no body; run does nothing.
 */
package com.me.old.facechanger;

final class AdsLoadFailureRunnable
    implements Runnable
{

    final AdsLoadTask task;

    AdsLoadFailureRunnable(AdsLoadTask adsloadtask)
    {
        task = adsloadtask;
    }

    @Override
    public final void run()
    {
    }
}
