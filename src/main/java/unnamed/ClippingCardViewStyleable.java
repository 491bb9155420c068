/*
 * Exposes the ClippingCardView attribute array from the generated resources as one constant, so
 * code that reads those attributes can index into it.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code ClippingCardView} reads, in index order (GENERATED-HOLDER). */
public final class ClippingCardViewStyleable {
    private ClippingCardViewStyleable() {}

    public static final int[] STYLEABLE = R.styleable.ClippingCardView;
}
