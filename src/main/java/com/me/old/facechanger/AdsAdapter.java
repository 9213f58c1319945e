/*
 * Shows the advertised apps given at construction in a RecyclerView, one row per AppInfo with its
 * name and an icon loaded from the ad server. onCreateViewHolder inflates the allapps row into an
 * AdsViewHolder, and onBindViewHolder fills it from the list entry at the same position, so the
 * list must hold only AppInfo objects.
 */
package com.me.old.facechanger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class AdsAdapter extends RecyclerView.Adapter
{

    private Context context;
    private int index;
    /**
     * The caller's list object itself is kept, not a copy, so entries the caller adds later appear
     * once the list is rebound; the row count is its size.
     */
    private List ads;

    public AdsAdapter(Context context, List list)
    {
        this.context = context;
        index = 0;
        ads = list;
    }

    @Override
    public final int getItemCount()
    {
        return ads.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        // This cast holds because onCreateViewHolder creates only AdsViewHolder instances.
        AdsViewHolder adsviewholder = (AdsViewHolder)viewHolder;
        AppInfo appsinfo = (AppInfo)ads.get(i);
        adsviewholder.title.setText(appsinfo.appName);
        // The icon address is the ad server's base, which ends in '/', plus iconPath, so iconPath
        // must be relative with no leading slash.
        Glide.with(context).load((new StringBuilder(AppConfig.adServer)).append(appsinfo.iconPath).toString()).into(adsviewholder.icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.allapps, viewgroup, false);
        return new AdsViewHolder(this, view);
    }
}
