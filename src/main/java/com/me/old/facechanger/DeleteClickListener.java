/*
 * SavedImagesAdapter binds one of these to each row's delete button. A click opens a confirmation
 * dialog; OK goes to ConfirmDeleteListener and Cancel to CancelClickListener, and both read this
 * listener's adapter and item.
 */
package com.me.old.facechanger;

import android.app.AlertDialog;
import android.view.View;

final class DeleteClickListener
    implements android.view.View.OnClickListener
{

    final SavedImagesAdapter adapter;
    final SavedImage item;

    DeleteClickListener(SavedImagesAdapter savedimagesadapter, SavedImage savedimage)
    {
        adapter = savedimagesadapter;
        item = savedimage;
    }

    @Override
    public final void onClick(View view)
    {
        (new AlertDialog.Builder(adapter.context)).setMessage("Are you sure to delete this image ?").setPositiveButton("OK", new ConfirmDeleteListener(this)).setNegativeButton("Cancel", new CancelClickListener(this)).show();
    }
}
