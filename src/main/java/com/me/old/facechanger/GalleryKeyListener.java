package com.me.old.facechanger;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class GalleryKeyListener
    implements android.content.DialogInterface.OnKeyListener
{

    final Effect_gallery_Activity activity;

    GalleryKeyListener(Effect_gallery_Activity effect_gallery_activity)
    {
        activity = effect_gallery_activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent keyevent)
    {
        // Back key closes the dialog and the activity
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The action is not checked, so this runs on key down and again on key up.
            dialoginterface.dismiss();
            activity.finish();
        }
        // Returning false passes the key on to default handling.
        return false;
    }
}
