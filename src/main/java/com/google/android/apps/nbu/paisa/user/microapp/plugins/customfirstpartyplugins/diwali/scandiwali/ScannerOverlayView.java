/*
 * Draws a 40%-opaque black shade over the whole view, then cuts a see-through rounded square of
 * frameSize pixels out of its center. The cut uses the SRC transfer mode, which replaces the shade
 * pixels instead of blending over them. The frame side comes from a dimension resource read in the
 * constructor. The corner radius scales with screen density.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/** Custom view that dims the screen and leaves a transparent rounded frame in its center. */
public final class ScannerOverlayView extends View {
  /**
   * Alpha is (int) (255 * 0.4f) = 102, so the shade is about 40% opaque black.
   */
  private static final int overlayColor = Color.argb((int) (255 * 0.4f), 0, 0, 0);
  private static final PorterDuffXfermode srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

  private final Paint paint = new Paint();
  /**
   * The radius is 50 px at 560 dpi and scales linearly with density, e.g. 420 / 560 * 50 = 37.5 px
   * on a 420 dpi screen.
   */
  private final float cornerRadius =
      getResources().getDisplayMetrics().densityDpi / 560.0F * 50.0F;
  private final int frameSize;

  public ScannerOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);

    frameSize = context.getResources().getDimensionPixelSize(R.dimen.diwali_frame_width);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    int canvasWidth = getWidth();
    int canvasHeight = getHeight();

    // Draw gray shade over the complete canvas.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(overlayColor);
    // The one Paint is reused across draws and the previous frame left SRC on it, so the mode is
    // reset before the shade is drawn.
    paint.setXfermode(null);
    canvas.drawRect(0, 0, canvasWidth, canvasHeight, paint);

    // This centers the square, e.g. width 1080 and frame 600 give left 240; a frame wider than the
    // view gives a negative offset and runs past the edges.
    int left = (canvasWidth - frameSize) / 2;
    int top = (canvasHeight - frameSize) / 2;

    // Clear the frame in the center of the canvas.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.TRANSPARENT);
    // With the default SRC_OVER a transparent color would draw nothing; SRC writes it over the
    // shade and clears those pixels.
    paint.setXfermode(srcXfermode);
    canvas.drawRoundRect(
        left, top, left + frameSize, top + frameSize, cornerRadius, cornerRadius, paint);
  }
}
