/*
 * Fetches the list of advertised apps in the background and shows it in Start_Activity's
 * RecyclerView. doInBackground posts to the ad server's api/ads.php, reads the "data" array, and
 * appends one AppInfo per entry to the shared static Start_Activity.galleryItems, passing each
 * field through Start_Activity's static app* fields. onPostExecute then runs on the UI thread,
 * wraps galleryItems in a new AdsAdapter and adds a touch listener that reports taps to
 * AdItemClickListener.
 */
package com.me.old.facechanger;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdsLoadTask extends AsyncTask
{

    final Start_Activity activity;

    private AdsLoadTask(Start_Activity start_activity)
    {
        super();
        activity = start_activity;
    }

    /**
     * The byte argument only selects this constructor and is ignored.
     */
    AdsLoadTask(Start_Activity start_activity, byte unused)
    {
        this(start_activity);
    }

    private Void loadAds()
    {
        // HttpFetcher.post gives null on any request failure, which leads to the else branch
        // below.
        String s = HttpFetcher.post(AppConfig.adServer + "api/ads.php");
        if(s != null)
        {
            JSONObject jsonobject = null;
            try
            {
                jsonobject = new JSONObject(s);
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
            if(jsonobject != null)
            {
                try
                {
                    JSONArray jsonarray = jsonobject.getJSONArray("data");
                    // Entries are appended to whatever galleryItems already holds; the list is not
                    // cleared here.
                    for(int j = 0; j < jsonarray.length(); j++)
                    {
                        JSONObject item = jsonarray.getJSONObject(j);
                        // A missing key or a wrong value type throws JSONException, which ends the
                        // loop; items added before that stay in galleryItems.
                        Start_Activity.appId = item.getInt("id");
                        Start_Activity.appPackageName = item.getString("pkname");
                        Start_Activity.appIconPath = item.getString("icon");
                        Start_Activity.appName = item.getString("appname");
                        Start_Activity.appLikes = item.getInt("likes");
                        AppInfo appsinfo = new AppInfo(Start_Activity.appId, Start_Activity.appPackageName, Start_Activity.appIconPath, Start_Activity.appName, Start_Activity.appLikes);
                        appsinfo.id = Start_Activity.appId;
                        appsinfo.packageName = Start_Activity.appPackageName;
                        appsinfo.iconPath = Start_Activity.appIconPath;
                        appsinfo.appName = Start_Activity.appName;
                        appsinfo.likes = Start_Activity.appLikes;
                        Start_Activity.galleryItems.add(appsinfo);
                    }
                    // When the whole array parses, the method returns here and posts neither
                    // runnable.
                    return null;
                }
                catch(JSONException e)
                {
                    // handled on the UI thread below
                }
            }
            // Reached when the body isn't a valid JSON object or reading the data array throws.
            activity.runOnUiThread(new AdsLoadSuccessRunnable(this));
        } else
        {
            activity.runOnUiThread(new AdsLoadFailureRunnable(this));
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return loadAds();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        super.onPostExecute(obj);
        // This runs after doInBackground whatever the fetch did, so the adapter is built over
        // whatever galleryItems holds, even nothing. Each execution adds one more item touch
        // listener to the same RecyclerView.
        activity.adapter = new AdsAdapter(activity, Start_Activity.galleryItems);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity.getApplicationContext(), activity.recyclerView, new AdItemClickListener(this)));
    }

    @Override
    protected final void onPreExecute()
    {
        super.onPreExecute();
    }
}
