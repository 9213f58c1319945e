/*
 * On click, reads the state of sk's video view, calling a(qt.USER_STARTED) from PREPARED, IDLE,
 * PAUSED or PLAYBACK_COMPLETED, or a(true) from STARTED; other states do nothing.
 */
package com.facebook.ads.internal;

import android.view.View;

final class aei implements View.OnClickListener {
  final sk a;
  
  aei(sk videoControls) { this.a = videoControls; }
  
  @Override
  public final void onClick(View view) {
    // Clicks made before a video view exists are ignored.
    if (this.a.getVideoView() == null)
      return; 
    switch (this.a.getVideoView().getState()) {
      default:
        return;
      case PREPARED:
      case IDLE:
      case PAUSED:
      case PLAYBACK_COMPLETED:
        this.a.getVideoView().a(qt.USER_STARTED);
        return;
      case STARTED:
        break;
    } 
    this.a.getVideoView().a(true);
  }
}
