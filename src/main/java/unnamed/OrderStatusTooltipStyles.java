/*
 * Holds the generated styleable array; positions in it are the indices used to read the tooltip's
 * styled attributes.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code OrderStatusTooltipView} reads, in index order (GENERATED-HOLDER). */
public final class OrderStatusTooltipStyles {
    private OrderStatusTooltipStyles() {}

    public static final int[] attributes = R.styleable.OrderStatusTooltipView;
}
