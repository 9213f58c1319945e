/*
 * Adapts su to MediaController.MediaPlayerControl: pause, seek and start forward to su's a
 * overloads, position and duration come from su, and the audio session and playing queries read
 * su's d, falling back to 0 or false while d is null.
 */
package com.facebook.ads.internal;

import android.widget.MediaController;

final class afd implements MediaController.MediaPlayerControl {
  final su a;
  
  afd(su videoPlayer) { this.a = videoPlayer; }
  
  @Override
  public final boolean canPause() { return true; }
  
  @Override
  public final boolean canSeekBackward() { return true; }
  
  @Override
  public final boolean canSeekForward() { return true; }
  
  @Override
  public final int getAudioSessionId() { return (this.a.d != null) ? this.a.d.getAudioSessionId() : 0; }
  
  /**
   * Buffering progress is always reported as 0.
   */
  @Override
  public final int getBufferPercentage() { return 0; }
  
  @Override
  public final int getCurrentPosition() { return this.a.getCurrentPosition(); }
  
  @Override
  public final int getDuration() { return this.a.getDuration(); }
  
  @Override
  public final boolean isPlaying() { return (this.a.d != null && this.a.d.isPlaying()); }
  
  @Override
  public final void pause() { this.a.a(true); }
  
  @Override
  public final void seekTo(int position) { this.a.a(position); }
  
  @Override
  public final void start() { this.a.a(qt.USER_STARTED); }
}
