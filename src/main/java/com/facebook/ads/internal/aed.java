package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

final class aed extends TextView {
  private Paint a;
  
  private Paint b;
  
  private RectF c;
  
  @Override
  protected final void onDraw(Canvas canvas) {
    // Empty text draws nothing at all, not even the rounded background, so no empty box appears.
    if (getText().length() == 0)
      return; 
    int width = getWidth();
    int height = getHeight();
    // Outer rounded rectangle, then the inner one inset by 2 pixels
    this.c.set(0.0F, 0.0F, width, height);
    canvas.drawRoundRect(this.c, 6.0F, 6.0F, this.b);
    this.c.set(2.0F, 2.0F, (width - 2), (height - 2));
    canvas.drawRoundRect(this.c, 6.0F, 6.0F, this.a);
    // The text is drawn last so it sits on top of both rectangles.
    super.onDraw(canvas);
  }
  
  aed(Context context) {
    super(context);
    // a: the inner box's fill; b: the outer box, which shows as a 2 pixel border.
    this.a = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.a.setColor(Color.WHITE);
    this.b = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.b.setColor(-10066330);
    this.c = new RectF();
  }
}
