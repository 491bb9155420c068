/*
 * draw fills, with one anti-aliased Paint, a rounded box that ends one pointer height above the
 * bottom of the bounds. It then fills a triangle from that edge down to the bottom centre.
 * getPadding reserves the same heights, and all sizes are dp values scaled by the density read at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The speech-bubble background of a map marker icon: a rounded box filled with {@link #color},
 * with a small pointer at the bottom centre. Its padding keeps content inside the bubble.
 */
public class BubbleDrawable extends Drawable {
    /** The fill colour as an ARGB int. */
    public int color = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BubbleDrawable(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With density 2, the pointer is 16 px tall, the triangle's base spans 32 px around the
        // centre, and the corner radius is 8 px.
        float pointer = 8 * density;
        float radius = 4 * density;
        paint.setColor(color);
        RectF box = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom - pointer);
        canvas.drawRoundRect(box, radius, radius, paint);
        android.graphics.Path tip = new android.graphics.Path();
        float centre = bounds.exactCenterX();
        tip.moveTo(centre - pointer, box.bottom);
        tip.lineTo(centre, bounds.bottom);
        tip.lineTo(centre + pointer, box.bottom);
        tip.close();
        canvas.drawPath(tip, paint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        int inset = Math.round(4 * density);
        // The bottom padding adds the pointer height: density 2 gives 8 px on every side plus 16
        // px more at the bottom.
        padding.set(inset, inset, inset, inset + Math.round(8 * density));
        return true;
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
        // Translucent because the corners and the areas beside the pointer stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
