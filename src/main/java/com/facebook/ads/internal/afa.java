/*
 * Adapts st to MediaController.MediaPlayerControl: pause, seek and start forward to st's a
 * overloads, position and duration come straight from st, and the audio session, buffer and
 * playing queries read st's f, falling back to 0 or false while f is null.
 */
package com.facebook.ads.internal;

import android.widget.MediaController;

final class afa implements MediaController.MediaPlayerControl {
  final st a;
  
  afa(st videoPlayerHost) { this.a = videoPlayerHost; }
  
  /**
   * Pausing and seeking are reported as available whatever state st is in.
   */
  @Override
  public final boolean canPause() { return true; }
  
  @Override
  public final boolean canSeekBackward() { return true; }
  
  @Override
  public final boolean canSeekForward() { return true; }
  
  @Override
  public final int getAudioSessionId() { return (this.a.f != null) ? this.a.f.d : 0; }
  
  @Override
  public final int getBufferPercentage() { return (this.a.f != null) ? this.a.f.g() : 0; }
  
  @Override
  public final int getCurrentPosition() { return this.a.getCurrentPosition(); }
  
  @Override
  public final int getDuration() { return this.a.getDuration(); }
  
  @Override
  public final boolean isPlaying() { return (this.a.f != null && this.a.f.a()); }
  
  @Override
  public final void pause() { this.a.a(true); }
  
  @Override
  public final void seekTo(int position) { this.a.a(position); }
  
  @Override
  public final void start() { this.a.a(qt.USER_STARTED); }
}
