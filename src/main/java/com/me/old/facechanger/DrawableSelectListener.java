package com.me.old.facechanger;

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
        // 8 is View.GONE and 0 is View.VISIBLE. Picking a face shows the tool panel.
        if(activity.toolPanel.getVisibility() == 8)
            activity.toolPanel.setVisibility(0);
    }
}
