package com.me.old.facechanger;

import android.view.View;

final class DrawableSelectListener
    implements OnPositionClickListener
{

    final Face_Activity activity;

    DrawableSelectListener(Face_Activity face_activity)
    {
        activity = face_activity;
    }

    @Override
    public final void onPositionSelected(int i)
    {
        // i must be a valid index into oldImages.
        activity.sourceDrawable = activity.getResources().getDrawable(activity.oldImages[i]);
        activity.stickerView.setImageDrawable(activity.sourceDrawable);
        // Picking a face shows the tool panel.
        if(activity.toolPanel.getVisibility() == View.GONE)
            activity.toolPanel.setVisibility(View.VISIBLE);
    }
}
