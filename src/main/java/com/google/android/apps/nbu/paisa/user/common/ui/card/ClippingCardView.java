package com.google.android.apps.nbu.paisa.user.common.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import unnamed.ClippingCardViewStyleable;
import unnamed.aidq;

/**
 * A {@link CardView} subclass that clips its content to its rounded corners and can draw a border
 * around them.
 */
@Deprecated
public final class ClippingCardView extends CardView {
    /**
     * Final and never null, so the null checks in draw and dispatchDraw always pass. The path
     * stays empty until the first onSizeChanged.
     */
    private final Path clipPath = new Path();
    private RectF outerBounds;
    private Paint strokePaint;
    private RectF innerBounds;

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        outerBounds = new RectF(0.0F, 0.0F, (float)width, (float)height);
        // Inset by 1 px to match the 1 px stroke, which straddles the rect edge, so the border
        // stays inside the clip. For example, a width of 100 gives an inner right edge of 99.
        innerBounds = new RectF(1.0F, 1.0F, width + (-1.0F), height + (-1.0F));
        if(outerBounds != null) {
            // Reset first so that each size change replaces the rounded rect instead of adding
            // another one to the path.
            clipPath.reset();

            // Add rounded corners to clip path
            Path clipPath = this.clipPath;
            RectF outerBounds = this.outerBounds;
            aidq.a(outerBounds);
            float a = a();
            float b = a();
            clipPath.addRoundRect(outerBounds, a, b, Path.Direction.CW);
            this.clipPath.close();
        }
    }

    private void drawBorder(Canvas canvas) {
        if(innerBounds != null && strokePaint != null) {
            float a = a();
            float a1 = a();
            Paint i = strokePaint;
            aidq.a(i);
            canvas.drawRoundRect(innerBounds, a, a1, i);
        }
    }

    private void updatePaint(int borderColor) {
        // A color of 0 means no border: strokePaint stays null and drawBorder then draws nothing.
        if(borderColor == 0) {
            strokePaint = null;
            return;
        }

        strokePaint = new Paint();
        strokePaint.setColor(borderColor); // Paint the color for borders.
        strokePaint.setStrokeWidth(1.0F);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    /**
     * Creates a {@link ClippingCardView} programmatically.
     *
     * @param context - The {@link Context} to which view the {@link ClippingCardView} belongs.
     */
    public ClippingCardView(Context context) {
        super(context);
        int defaultColor = 0;
        updatePaint(defaultColor);
    }

    /**
     * Creates a {@link ClippingCardView} from layout resources.
     *
     * @param context - The {@link Context} to which view the {@link ClippingCardView} belongs.
     * @param attrs - The attributes from layout resources to set on {@link ClippingCardView}.
     */
    public ClippingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int defaultColor = 0;
        if(attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, ClippingCardViewStyleable.STYLEABLE);
            // Defaults to 0 when the attribute is absent, which disables the border.
            defaultColor = ta.getColor(0, 0);
            ta.recycle();
        }
        updatePaint(defaultColor);
    }

    /**
     * Sets the color of the border.
     *
     * @param borderColor - The color of the border to be set.
     */
    public final void setBorderColor(int borderColor) {
        updatePaint(borderColor);
        // Redraws so the new border, or its removal, shows at once.
        invalidate();
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        if(clipPath != null) {
            // Save and restore limit the clip to the drawing in between. The border is drawn after
            // the restore so its stroke is not clipped.
            int canvasState = canvas.save();
            canvas.clipPath(clipPath); // Clip the canvas.

            super.dispatchDraw(canvas);
            canvas.restoreToCount(canvasState);
            drawBorder(canvas);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if(clipPath != null) {
            // draw applies the same clip so that the card's own drawing is also cut to the rounded
            // outline.
            int canvasState = canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restoreToCount(canvasState);
            drawBorder(canvas);
        }
    }
}
