package com.me.old.facechanger;

import android.view.View;

/**
 * Turns a picked list position into the sticker image. The position must be a valid index into
 * beardImages.
 */
final class FacePicker implements OnPositionClickListener {
    final Face_Activity activity;

    FacePicker(Face_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        this.activity.sourceDrawable = this.activity.getResources()
                .getDrawable(this.activity.beardImages[position]);
        this.activity.stickerView.setImageDrawable(this.activity.sourceDrawable);
        // This listener only ever shows the tool panel. It never hides it.
        if (this.activity.toolPanel.getVisibility() == View.GONE) {
            this.activity.toolPanel.setVisibility(View.VISIBLE);
        }
    }
}
