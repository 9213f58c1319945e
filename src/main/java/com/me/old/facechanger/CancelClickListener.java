/*
 * Negative button of the delete confirmation built by DeleteClickListener; it only dismisses the
 * dialog, and the file stays in place.
 */
package com.me.old.facechanger;

import android.content.DialogInterface;

final class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final DeleteClickListener deleteClick;

    CancelClickListener(DeleteClickListener deleteclicklistener)
    {
        deleteClick = deleteclicklistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
