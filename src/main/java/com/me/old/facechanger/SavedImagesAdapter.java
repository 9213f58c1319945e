/*
 * Lists saved images in a RecyclerView. Each row shows the file at SavedImage.path, loaded by
 * Glide as a bitmap, and its delete and share buttons get listeners bound to that row's
 * SavedImage. context is public because those listeners use it for dialogs, toasts and intents.
 */
package com.me.old.facechanger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class SavedImagesAdapter extends RecyclerView.Adapter
{

    private ArrayList items;
    public Context context;

    public SavedImagesAdapter(ArrayList arraylist, Context context)
    {
        items = arraylist;
        this.context = context;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        SavedImageHolder savedimageholder = (SavedImageHolder)viewHolder;
        SavedImage savedimage = (SavedImage)items.get(i);
        Glide.with(context).asBitmap().load(savedimage.path).into(savedimageholder.thumbnail);
        // New listeners are set on every bind and replace those from any item the recycled holder
        // showed before, so the buttons always act on the current row.
        savedimageholder.deleteButton.setOnClickListener(new DeleteClickListener(this, savedimage));
        savedimageholder.shareButton.setOnClickListener(new ShareClickListener(this, savedimage));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        return new SavedImageHolder(this, LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.savved_itemhub, viewgroup, false));
    }
}
