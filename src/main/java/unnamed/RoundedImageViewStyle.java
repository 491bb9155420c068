/*
 * Exposes the generated styleable array so view code can read its attributes from a TypedArray by
 * index.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code RoundedImageView} reads, in index order (GENERATED-HOLDER). */
public final class RoundedImageViewStyle {
    private RoundedImageViewStyle() {}

    public static final int[] ATTRS = R.styleable.RoundedImageView;
}
