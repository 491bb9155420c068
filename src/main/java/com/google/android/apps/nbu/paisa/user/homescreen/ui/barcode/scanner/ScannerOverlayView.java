/*
 * Draws a dim translucent layer over the whole view and then clears a transparent rounded square
 * out of its centre, so the camera image shows through only there. Both draws share one Paint,
 * which is reset before each draw on every frame.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.barcode.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

public final class ScannerOverlayView extends View {
    private static final int SCRIM_COLOR = Color.argb(102, 0, 0, 0);
    /**
     * SRC makes the second draw replace the scrim pixels, alpha included, instead of blending over
     * them, so painting TRANSPARENT clears the hole.
     */
    private static final PorterDuffXfermode SRC_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    private final Paint paint = new Paint();
    /**
     * The radius scales with screen density: at 560 dpi it is 50 px, at 280 dpi 25 px.
     */
    private final float cornerRadius = getResources().getDisplayMetrics().densityDpi / 560.0f * 50.0f;
    private final int frameSize;

    public ScannerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameSize = context.getResources().getDimensionPixelSize(R.dimen.barcode_scanner_frame_size);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Dim the whole view, then cut a transparent rounded square out of its centre.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(SCRIM_COLOR);
        // The shared Paint still holds SRC from the previous frame's cut-out, so the mode is
        // cleared before the scrim is drawn.
        paint.setXfermode(null);
        canvas.drawRect(0, 0, width, height, paint);

        // If frameSize is larger than the view, these offsets go negative and the hole spills past
        // the edges.
        int top = (height - frameSize) / 2;
        int left = (width - frameSize) / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(SRC_XFERMODE);

        canvas.drawRoundRect(
                left,
                top,
                left + frameSize,
                top + frameSize,
                cornerRadius,
                cornerRadius,
                paint
        );
    }
}
