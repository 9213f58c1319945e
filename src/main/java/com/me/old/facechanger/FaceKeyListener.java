package com.me.old.facechanger;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class FaceKeyListener
    implements android.content.DialogInterface.OnKeyListener
{

    final Face_Activity activity;

    FaceKeyListener(Face_Activity face_activity)
    {
        activity = face_activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent keyevent)
    {
        // Back key closes the dialog and the activity
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The action is not checked, so this runs on key down and on key up.
            dialoginterface.dismiss();
            activity.finish();
        }
        return false;
    }
}
