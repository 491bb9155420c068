/*
 * A SeekBar that draws a tick-mark drawable held by its SeekBarHelper. Changes in the bar's
 * drawable state are forwarded to that drawable, and onDraw spaces one tick per step of max across
 * the padded track.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class DrawableSeekBar extends SeekBar {
    private final SeekBarHelper helper;

    /**
     * Pushes the bar's new drawable state into the tick mark and invalidates only when setState
     * reports a change, so an unchanged state costs no redraw.
     */
    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        Drawable drawable = seekBarHelper.tickMark;
        if (drawable != null && drawable.isStateful() && drawable.setState(seekBarHelper.seekBar.getDrawableState())) {
            seekBarHelper.seekBar.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    // Draws one tick mark per step along the track.
    @Override
    protected final synchronized void onDraw(Canvas canvas) {
        int i;
        super.onDraw(canvas);
        SeekBarHelper seekBarHelper = this.helper;
        // No ticks are drawn when there is no drawable, or when max is 0 or 1.
        if (seekBarHelper.tickMark != null && (i = seekBarHelper.seekBar.getMax()) > 1) {
            int intrinsicWidth = seekBarHelper.tickMark.getIntrinsicWidth();
            int intrinsicHeight = seekBarHelper.tickMark.getIntrinsicHeight();
            // The bounds are centred on the origin using half the intrinsic size; a negative
            // intrinsic size falls back to a half-extent of 1.
            int i2 = intrinsicWidth >= 0 ? intrinsicWidth >> 1 : 1;
            int i3 = intrinsicHeight >= 0 ? intrinsicHeight >> 1 : 1;
            seekBarHelper.tickMark.setBounds(-i2, -i3, i2, i3);
            int width = seekBarHelper.seekBar.getWidth() - seekBarHelper.seekBar.getPaddingLeft();
            // paddingRight holds the inner track width, which is the width minus both paddings.
            // For example, width 220 with 10 px of padding on each side gives 200; with max 4 the
            // step is 50, and five ticks land at x = 10, 60, 110, 160 and 210.
            int paddingRight = width - seekBarHelper.seekBar.getPaddingRight();
            int save = canvas.save();
            canvas.translate(seekBarHelper.seekBar.getPaddingLeft(), seekBarHelper.seekBar.getHeight() / 2);
            for (int i4 = 0; i4 <= i; i4++) {
                seekBarHelper.tickMark.draw(canvas);
                canvas.translate((float) paddingRight / i, 0.0f);
            }
            // Restoring to the saved count undoes the origin move and every per-tick translate,
            // including the one made after the last tick.
            canvas.restoreToCount(save);
        }
    }

    public DrawableSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969775);
        ThemeChecker.checkTheme(this, getContext());
        this.helper = new SeekBarHelper(this);
        this.helper.init(attributeSet, 2130969775);
    }
}
