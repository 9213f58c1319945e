/*
 * Holds the views of one saved-image row, the thumbnail and the delete and share buttons, found by
 * id in the savved_itemhub layout that SavedImagesAdapter inflates.
 */
package com.me.old.facechanger;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedImageHolder extends RecyclerView.ViewHolder
{

    final SavedImagesAdapter adapter;
    public ImageView thumbnail;
    ImageView deleteButton;
    ImageView shareButton;

    public SavedImageHolder(SavedImagesAdapter savedimagesadapter, View view)
    {
        super(view);
        adapter = savedimagesadapter;
        thumbnail = view.findViewById(R.id.myvideer);
        deleteButton = view.findViewById(R.id.viddlee);
        shareButton = view.findViewById(R.id.vidser);
    }
}
