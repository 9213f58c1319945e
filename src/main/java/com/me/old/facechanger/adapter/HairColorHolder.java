/*
 * Row holder for HairColorAdapter. It finds its swatch ImageView once, when the row is inflated
 * from color_scroll, so binding only has to set a drawable.
 */
package com.me.old.facechanger.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.me.old.facechanger.R;

public final class HairColorHolder extends RecyclerView.ViewHolder {
    final HairColorAdapter adapter;
    ImageView swatch;

    public HairColorHolder(HairColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.swatch = view.findViewById(R.id.i_btn);
    }
}
