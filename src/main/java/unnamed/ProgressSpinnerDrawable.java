/*
 * Drawable whose constructor fixes the radius, stroke, start angle and a private copy of the
 * colours. draw reads the current level every time, so setLevel alone animates it through
 * onLevelChange.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An indeterminate progress spinner: a three-quarter ring of the given radius and stroke width,
 * started at the given angle; its level (0 to 10000) turns it once around and steps through its
 * colours.
 */
public final class ProgressSpinnerDrawable extends Drawable {
    private final int radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float startAngle;
    private final int[] colors;

    public ProgressSpinnerDrawable(int radius, int strokeWidth, int startAngle, int[] colors) {
        // An empty array is refused so the colour index below never takes a modulo by zero.
        if (colors.length == 0) {
            throw new IllegalArgumentException("A spinner needs at least one colour.");
        }
        this.radius = radius;
        this.startAngle = startAngle;
        this.colors = colors.clone();
        paint.setStyle(Paint.Style.STROKE);
        // Stroke widths below 1 become 1.
        paint.setStrokeWidth(Math.max(1, strokeWidth));
        paint.setColor(colors[0]);
    }

    @Override
    public void draw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the bounds; the radius only
        // sets the intrinsic size.
        float inset = paint.getStrokeWidth() / 2;
        RectF oval = new RectF(getBounds());
        oval.inset(inset, inset);
        float turn = getLevel() / 10000f;
        // With four colours, level 6000 gives turn 0.6 and index (int) 2.4 = 2. Level 10000 gives
        // 4, which wraps to 0.
        paint.setColor(colors[(int) (turn * colors.length) % colors.length]);
        canvas.drawArc(oval, startAngle + 360 * turn, 270, false, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true reports that the level change alters the drawing.
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return 2 * radius;
    }

    @Override
    public int getIntrinsicHeight() {
        return 2 * radius;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
