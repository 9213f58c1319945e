/*
 * When a position is picked, tints the current face drawable with the matching entry of
 * Face_Activity.colors, shows it on the sticker view and hides the tool panel.
 */
package com.me.old.facechanger;

import android.graphics.PorterDuff;
import android.view.View;

final class ColorFilterListener
    implements OnPositionClickListener
{

    final Face_Activity activity;

    ColorFilterListener(Face_Activity face_activity)
    {
        activity = face_activity;
    }

    @Override
    public final void onPositionSelected(int i)
    {
        // i must be a valid index into colors. MULTIPLY scales each channel by the color, so white
        // leaves the face unchanged and darker colors darken it.
        activity.sourceDrawable.setColorFilter(Face_Activity.colors[i], PorterDuff.Mode.MULTIPLY);
        activity.stickerView.setImageDrawable(activity.sourceDrawable);
        if(activity.toolPanel.getVisibility() == View.VISIBLE)
            activity.toolPanel.setVisibility(View.GONE);
    }
}
