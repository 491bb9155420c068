/*
 * Exposes the generated styleable array; an attribute's position in it is the index passed to
 * TypedArray getters.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code OrderDetailsView} reads, in index order (GENERATED-HOLDER). */
public final class OrderDetailsStyleable {
    private OrderDetailsStyleable() {}

    public static final int[] STYLEABLE = R.styleable.OrderDetailsView;
}
