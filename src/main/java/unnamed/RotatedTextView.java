/*
 * Makes a text view square by stretching its shorter side to match the longer one, then draws the
 * text centered within the added space.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class RotatedTextView extends TextView {
    private int offsetX;
    private int offsetY;

    public RotatedTextView(Context context) {
        super(context, null, 0);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.translate(((float) this.offsetX) / 2.0f, ((float) this.offsetY) / 2.0f);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int max = Math.max(measuredWidth, measuredHeight);
        // Example: measured 100×40 gives offsetY 60 and a 100×100 view; draw then shifts down by
        // 30, leaving 30 pixels on each side.
        if (measuredWidth > measuredHeight) {
            this.offsetX = 0;
            this.offsetY = measuredWidth - measuredHeight;
        } else {
            this.offsetX = measuredHeight - measuredWidth;
            this.offsetY = 0;
        }
        setMeasuredDimension(max, max);
    }
}
