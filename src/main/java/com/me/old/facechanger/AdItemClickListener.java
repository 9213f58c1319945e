/*
 * Handles a tap in the promoted-app list: it reads galleryItems at position i, reports the entry's
 * id through Start_Activity.sendCount with the task's activity, and opens the store page built
 * from its package name.
 */
package com.me.old.facechanger;

import android.content.Intent;
import android.net.Uri;

/**
 * A tap on a promoted app counts a like for its id and opens its store page.
 */
final class AdItemClickListener
    implements ItemClickCallback
{

    final AdsLoadTask task;

    AdItemClickListener(AdsLoadTask adsloadtask)
    {
        task = adsloadtask;
    }

    @Override
    public final void onItemClick(int i)
    {
        AppInfo appsinfo = (AppInfo)Start_Activity.galleryItems.get(i);
        Start_Activity.sendCount(task.activity, appsinfo.id);
        task.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder("https://play.google.com/store/apps/details?id=")).append(appsinfo.packageName).toString())));
    }
}
