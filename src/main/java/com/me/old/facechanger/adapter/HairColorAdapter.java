/*
 * Fills a RecyclerView with one swatch per int colour. Each row shows the ic_haircolor icon tinted
 * with the colour at its position.
 */
package com.me.old.facechanger.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.me.old.facechanger.R;

public final class HairColorAdapter extends RecyclerView.Adapter {
    private Context context;
    private final int[] colors;

    public HairColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public final int getItemCount() {
        // One row per colour, so an empty array gives an empty list.
        return this.colors.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HairColorHolder colorHolder = ((HairColorHolder) holder);
        // tint a fresh copy of the swatch icon with this item's color
        Drawable drawable = this.context.getResources().getDrawable(R.mipmap.ic_haircolor).mutate();
        // The mutate() call matters because drawables loaded from one resource share state, so
        // without it tinting one row would recolour every row. MULTIPLY scales each channel, so
        // white areas take the full colour and black stays black.
        drawable.setColorFilter(this.colors[position], PorterDuff.Mode.MULTIPLY);
        colorHolder.swatch.setImageDrawable(drawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_scroll, parent, false);
        return new HairColorHolder(this, view);
    }
}
