/*
 * Keeps the splash screen up for two seconds off the UI thread, then starts Start_Activity and
 * finishes Splash_Activity so that back doesn't return to it. onPreExecute builds the intent on
 * the UI thread before doInBackground sleeps, and onPostExecute launches it.
 */
package com.me.old.facechanger;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashTask extends AsyncTask
{

    final Splash_Activity activity;
    Intent intent;

    private SplashTask(Splash_Activity splash_activity)
    {
        super();
        activity = splash_activity;
    }

    SplashTask(Splash_Activity splash_activity, byte unused)
    {
        this(splash_activity);
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        try
        {
            // An interrupt only cuts the wait short; the launch in onPostExecute still happens.
            Thread.sleep(2000L);
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        super.onPostExecute(obj);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
        intent = new Intent(activity, Start_Activity.class);
    }
}
