/*
 * Measures and paints one recipient as a rounded chip: getSize reports the address width plus
 * padding, and draw fills a rounded rectangle of the same width and writes the address inside it.
 * Both return early for hidden spans, so a collapsed chip takes no room and shows nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A recipient in a recipient field, drawn as a rounded chip over its text. A hidden chip (one a
 * collapsed field does not show) takes no room and draws nothing.
 */
public final class RecipientSpan extends ReplacementSpan {
    private static final int CHIP_COLOR = 0xFFE8EAED;
    private static final int SELECTED_COLOR = 0xFF1A73E8;

    public final Recipient recipient;
    public boolean hidden;
    public boolean selected;

    public RecipientSpan(Recipient recipient) {
        this.recipient = recipient;
    }

    private float padding(Paint paint) {
        // Padding is half the text size on each side: at 28 px text the chip is the address width
        // plus 28.
        return paint.getTextSize() / 2;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (hidden) {
            return 0;
        }
        // Only the address is measured, not the span's own text, so the comma the span covers does
        // not widen the chip.
        return Math.round(paint.measureText(recipient.address) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        if (hidden) {
            return;
        }
        // The paint is shared with the rest of the text, so its color is saved here and restored
        // at the end.
        int color = paint.getColor();
        float width = paint.measureText(recipient.address) + 2 * padding(paint);
        paint.setColor(selected ? SELECTED_COLOR : CHIP_COLOR);
        // The corner radius is half the line height, which rounds the chip's ends fully.
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), (bottom - top) / 2f,
                (bottom - top) / 2f, paint);
        // Selected chips get white text on the selected fill; others keep the paint's original
        // color.
        paint.setColor(selected ? 0xFFFFFFFF : color);
        canvas.drawText(recipient.address, x + padding(paint), y, paint);
        paint.setColor(color);
    }
}
