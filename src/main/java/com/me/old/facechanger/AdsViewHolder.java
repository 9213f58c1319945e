/*
 * Holds the icon and title views of one advertised-app row, found by id in the inflated row.
 */
package com.me.old.facechanger;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AdsViewHolder extends RecyclerView.ViewHolder
{

    final AdsAdapter adapter;
    ImageView icon;
    TextView title;

    public AdsViewHolder(AdsAdapter adsadapter, View view)
    {
        super(view);
        adapter = adsadapter;
        icon = view.findViewById(R.id.adsicon);
        title = view.findViewById(R.id.adssname);
        // Scrolling single-line title
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);
        title.setSingleLine(true);
    }
}
