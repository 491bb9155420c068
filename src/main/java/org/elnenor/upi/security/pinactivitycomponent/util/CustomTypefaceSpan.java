/*
 * A span that swaps the paint's typeface for the text it covers.
 */
package org.elnenor.upi.security.pinactivitycomponent.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Draws and measures the text it covers in a given typeface. */
public class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring with the same typeface as drawing keeps the laid-out width matched to the
        // drawn glyphs.
        apply(paint);
    }

    private void apply(Paint paint) {
        // A null typeface leaves the paint's own typeface in place.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
