/*
 * Builds a MaterialStyle from view attributes and paints it onto a single GradientDrawable that
 * the helper owns and reuses. initialize only reads the style, and nothing is painted until
 * applyStyle runs. applyStyle sets the colour and stroke, installs the drawable, and then lets
 * onWidthChanged set the corner radius from the current height.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * Styles a button view from a {@link MaterialStyle}: a rounded background with the style's fill
 * and stroke. The style comes from the view's attributes ({@code materialFillColor},
 * {@code materialStrokeColor}, {@code materialStrokeWidth}, {@code materialCornerRadius}) or from
 * {@link #applyStyle}.
 */
public final class MaterialButtonHelper {
    public MaterialStyle style;
    private final GradientDrawable background = new GradientDrawable();

    public void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton);
        try {
            // Missing attributes give a transparent fill and stroke, a stroke width of zero and a
            // radius of -1, which means round ends.
            style = new MaterialStyle(
                    a.getColor(R.styleable.MaterialButton_materialFillColor, Color.TRANSPARENT),
                    a.getColor(R.styleable.MaterialButton_materialStrokeColor, Color.TRANSPARENT),
                    a.getDimension(R.styleable.MaterialButton_materialStrokeWidth, 0f),
                    a.getDimension(R.styleable.MaterialButton_materialCornerRadius, -1f));
        } finally {
            // Recycling in finally returns the TypedArray even if reading a value throws.
            a.recycle();
        }
    }

    /** Sets the style and repaints the view's background with it. */
    public void applyStyle(View view, MaterialStyle newStyle) {
        style = newStyle;
        background.setColor(newStyle.fillColor);
        // The width is rounded to whole pixels for setStroke; for example, 1.6 becomes 2.
        background.setStroke(Math.round(newStyle.strokeWidth), newStyle.strokeColor);
        view.setBackground(background);
        onWidthChanged(view, view.getWidth());
    }

    /** Keeps the corners in step with the size: a negative radius means half the height. */
    public void onWidthChanged(View view, int width) {
        if (style == null) {
            return;
        }
        // For example, a radius of -1 on a view 48 pixels tall gives corners of 24.
        float radius = style.cornerRadius < 0 ? view.getHeight() / 2f : style.cornerRadius;
        background.setCornerRadius(radius);
        // Re-applies the style if something replaced the background; applyStyle installs this
        // drawable before calling back here, so the recursion stops after one round.
        if (view.getBackground() != background) {
            applyStyle(view, style);
        }
    }
}
