/*
 * Lists drawable resource ids in a RecyclerView, one item_scroll row per id, and sets each row's
 * image from the array entry at its position.
 */
package com.me.old.facechanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.me.old.facechanger.R;

public final class OverlayAdapter extends RecyclerView.Adapter {
    private Context context;
    private final int[] images;

    public OverlayAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return this.images.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OverlayHolder) holder).image.setImageResource(this.images[position]);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scroll, parent, false);
        return new OverlayHolder(this, view);
    }
}
