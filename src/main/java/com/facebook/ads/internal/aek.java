/*
 * A Paint preset for filled, round-capped, anti-aliased strokes three pixels wide, white when a is
 * true and grey otherwise, carrying sl in b.
 */
package com.facebook.ads.internal;

import android.graphics.Color;
import android.graphics.Paint;

final class aek extends Paint {
  final boolean a;
  
  final sl b;
  
  aek(sl config, boolean highlighted) {
    this.b = config;
    this.a = highlighted;
    setStyle(Paint.Style.FILL_AND_STROKE);
    setStrokeCap(Paint.Cap.ROUND);
    setStrokeWidth(3.0F);
    setAntiAlias(true);
    // -10066330 is 0xFF666666, an opaque mid grey.
    setColor(highlighted ? Color.WHITE : -10066330);
  }
}
