/*
 * AdsLoadTask posts this to the UI thread when the ad response can't be parsed; run does nothing.
 */
package com.me.old.facechanger;

final class AdsLoadSuccessRunnable
    implements Runnable
{

    final AdsLoadTask task;

    AdsLoadSuccessRunnable(AdsLoadTask adsloadtask)
    {
        task = adsloadtask;
    }

    @Override
    public final void run()
    {
    }
}
