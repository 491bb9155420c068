/*
 * Re-exports the app's generated styleable array and its attribute indices. Callers pass the array
 * to obtainStyledAttributes and read each value back by index.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code MaterialTextButton} reads, in index order (GENERATED-HOLDER). */
public final class Attrs {
    private Attrs() {}

    /**
     * Each index below is a position in this array, so both must come from the same generated
     * resources. For example, getColor(fillColor, ...) on the resulting TypedArray reads the fill
     * colour entry.
     */
    public static final int[] MaterialTextButton = R.styleable.MaterialTextButton;
    public static final int fillColor = R.styleable.MaterialTextButton_fillColor;
    public static final int rippleColor = R.styleable.MaterialTextButton_rippleColor;
    public static final int disabledColor = R.styleable.MaterialTextButton_disabledColor;
    public static final int strokeColor = R.styleable.MaterialTextButton_strokeColor;
    public static final int cornerRadius = R.styleable.MaterialTextButton_cornerRadius;
    public static final int strokeWidth = R.styleable.MaterialTextButton_strokeWidth;
    public static final int dashLength = R.styleable.MaterialTextButton_dashLength;
    public static final int dashGap = R.styleable.MaterialTextButton_dashGap;
}
