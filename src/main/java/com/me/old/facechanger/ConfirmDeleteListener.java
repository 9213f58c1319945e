/*
 * Positive button of the delete confirmation. It deletes the file of the SavedImage held by
 * DeleteClickListener, toasts the outcome, and on success starts MySavedVideoActivity again so the
 * list reflects the deletion.
 */
package com.me.old.facechanger;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

final class ConfirmDeleteListener
    implements android.content.DialogInterface.OnClickListener
{

    final DeleteClickListener deleteClick;

    ConfirmDeleteListener(DeleteClickListener deleteclicklistener)
    {
        deleteClick = deleteclicklistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The path comes from the SavedImage that SavedImagesAdapter bound to this row's delete
        // button.
        File file = new File(deleteClick.item.path);
        // If the file is already gone there is no toast and no restart, but the dialog is still
        // dismissed below.
        if(file.exists())
            if(file.delete())
            {
                Toast.makeText(deleteClick.adapter.context, "Deleted!!!", Toast.LENGTH_SHORT).show();
                // Reopen the list so the deleted image disappears
                deleteClick.adapter.context.startActivity(new Intent(deleteClick.adapter.context, MySavedVideoActivity.class));
            } else
            {
                Toast.makeText(deleteClick.adapter.context, "Not Deleted!!!", Toast.LENGTH_SHORT).show();
            }
        dialoginterface.dismiss();
    }
}
