/*
 * Draws a translucent mask over the whole view except a square window, and strokes a frame around
 * that window. The square's side is the view width minus an inset on each side, and the square is
 * centred vertically. The constructor reads the inset, stroke width and both colours once. onDraw
 * reuses one Paint, switching it from stroke to fill between the frame and the four mask
 * rectangles.
 */
package com.google.android.apps.nbu.paisa.common.ui.qrcode.overlayview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ScanQrCodeOverlayViewStyle;

/**
 * This View renders a scan QR code frame which uses the mask and frame color specified in {@link
 * ScanQrCodeOverlayViewStyle} to add a border effect to the background container while preserving
 * a square zone at the center.
 */
public final class ScanQrCodeOverlayView extends View {

  private final Paint paint = new Paint();

  /**
   * Both defaults have alpha 102 of 255 (40%): the frame is translucent white and the mask
   * translucent black.
   */
  private static final int DEFAULT_FRAME_COLOR = Color.argb(102, 255, 255, 255);
  private static final int DEFAULT_MASK_COLOR = Color.argb(102, 0, 0, 0);

  private final int sideInset;
  private final int frameColor;
  private final int maskColor;

  private final int strokeWidth;

  public ScanQrCodeOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, ScanQrCodeOverlayViewStyle.ATTRS);
    // Index 1 is the inset; the fallback is 20 scaled by the system display density, e.g. 60 px at
    // density 3.
    sideInset =
        typedArray.getDimensionPixelSize(
            1, (int) (Resources.getSystem().getDisplayMetrics().density * 20));
    strokeWidth =
        typedArray.getDimensionPixelSize(
            3, (int) (Resources.getSystem().getDisplayMetrics().density * 3));
    frameColor = typedArray.getColor(2, DEFAULT_FRAME_COLOR);
    maskColor = typedArray.getColor(0, DEFAULT_MASK_COLOR);
    typedArray.recycle();
  }

  @Override
  public void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    // Example: width 1080 and inset 60 give borderSize 960; with height 1920, topOffset is 480 and
    // bottomOffset is 1440, so the window spans x 60..1020 and y 480..1440.
    int borderSize = width - 2 * sideInset;
    int topOffset = (height - borderSize) / 2;
    int bottomOffset = height - topOffset;
    int rightOffset = width - sideInset;

    // Draw the inner reticle.
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(frameColor);
    paint.setStrokeWidth(strokeWidth);
    // A stroke is centred on the rect edge, so pulling each side in by half the stroke keeps the
    // frame inside the window rather than over the mask; for an odd stroke of 9, integer division
    // gives 4.
    int halfStrokeWidth = strokeWidth / 2;
    canvas.drawRect(
        sideInset + halfStrokeWidth,
        topOffset + halfStrokeWidth,
        rightOffset - halfStrokeWidth,
        bottomOffset - halfStrokeWidth,
        paint);

    // Draw the mask.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(maskColor);
    // The left and right strips cover only the window's rows, and the top and bottom strips span
    // the full width. The four rects therefore tile the outside of the window without overlapping,
    // so the translucent mask has an even density.
    canvas.drawRect(0, topOffset, sideInset, bottomOffset, paint);
    canvas.drawRect(0, 0, width, topOffset, paint);
    canvas.drawRect(rightOffset, topOffset, width, bottomOffset, paint);
    canvas.drawRect(0, bottomOffset, width, height, paint);
  }
}
