/*
 * Mirrors R's CircularRevealView styleable: the attribute array and the index of maskColor within
 * it, for reading with TypedArray.getColor.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code CircularRevealView} reads, in index order. */
public final class CircularRevealViewStyleable {
    private CircularRevealViewStyleable() {}

    public static final int[] ATTRS = R.styleable.CircularRevealView;
    public static final int maskColor = R.styleable.CircularRevealView_maskColor;
}
