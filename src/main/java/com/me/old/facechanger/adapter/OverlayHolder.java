/*
 * Row holder for OverlayAdapter. It looks up the imgbutton ImageView once when the row is created,
 * so each bind only sets an image resource.
 */
package com.me.old.facechanger.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.me.old.facechanger.R;

public final class OverlayHolder extends RecyclerView.ViewHolder {
    final OverlayAdapter adapter;
    ImageView image;

    public OverlayHolder(OverlayAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.image = view.findViewById(R.id.imgbutton);
    }
}
