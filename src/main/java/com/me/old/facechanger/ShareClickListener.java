package com.me.old.facechanger;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

final class ShareClickListener
    implements android.view.View.OnClickListener
{

    final SavedImagesAdapter adapter;
    final SavedImage item;

    ShareClickListener(SavedImagesAdapter savedimagesadapter, SavedImage savedimage)
    {
        adapter = savedimagesadapter;
        item = savedimage;
    }

    @Override
    public final void onClick(View view)
    {
        // Both branches build the same SEND intent with an image type and the app's store link as
        // text. Only the stream Uri and its read grant differ.
        Intent intent = null;
        Uri uri = null;
        // From API 26 the file goes out as a content:// Uri from the app's FileProvider instead of a
        // file:// Uri, with read access granted to the receiving app
        if(Build.VERSION.SDK_INT >= 26)
        {
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", (new StringBuilder("Create By :https://play.google.com/store/apps/details?id=")).append(adapter.context.getPackageName()).toString());
            uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(item.path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else
        {
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", (new StringBuilder("Create By :https://play.google.com/store/apps/details?id=")).append(adapter.context.getPackageName()).toString());
            uri = Uri.fromFile(new File(item.path));
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The chooser asks each time which app receives the image.
        adapter.context.startActivity(Intent.createChooser(intent, "Share to"));
    }
}
