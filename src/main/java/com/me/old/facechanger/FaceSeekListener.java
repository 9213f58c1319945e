/*
 * Rebuilds the sticker's transform when the seek bar moves. Progress sets the shared rotation
 * angle on Face_Activity, then the same scale, rotate and translate sequence that
 * FaceTouchListener uses is reapplied with the current scale, focus and alpha.
 */
package com.me.old.facechanger;

import android.widget.SeekBar;

final class FaceSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Face_Activity activity;

    FaceSeekListener(Face_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the bar's middle position stands for no rotation
        this.activity.rotation = progress - 90;
        // The pivot is the centre of the scaled image. For example, a 200 px wide image at scale
        // 1.5 gives pivotX 150, and translating by focusX minus 150 puts that centre on focusX.
        // Progress 30 gives rotation -60 about it.
        float pivotX = this.activity.imageWidth * this.activity.scale / 2.0F;
        float pivotY = this.activity.imageHeight * this.activity.scale / 2.0F;
        this.activity.imageMatrix.reset();
        this.activity.imageMatrix.postScale(this.activity.scale,
                this.activity.scale);
        this.activity.imageMatrix.postRotate(this.activity.rotation, pivotX, pivotY);
        this.activity.imageMatrix.postTranslate(this.activity.focusX - pivotX,
                this.activity.focusY - pivotY);
        this.activity.stickerView.setImageMatrix(this.activity.imageMatrix);
        this.activity.stickerView.setAlpha(this.activity.alpha);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
