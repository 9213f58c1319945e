package com.me.old.facechanger;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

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
        // text. Only the stream Uri differs.
        Intent intent = null;
        Uri uri = null;
        // From API 26 the path is passed as a parsed Uri instead of a file:// Uri
        if(Build.VERSION.SDK_INT >= 26)
        {
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", (new StringBuilder("Create By :https://play.google.com/store/apps/details?id=")).append(adapter.context.getPackageName()).toString());
            // Uri.parse on a plain file path gives a Uri with no scheme, only the path.
            uri = Uri.parse(item.path);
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
