/*
 * Callers index this array by the raw positions 0 to 2, which follow the array's attribute order.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The attributes an amount field reads: 0 the largest amount, 1 the fraction digits shown, 2 the
 * step.
 */
public final class AmountEditTextStyleable {
    private AmountEditTextStyleable() {}

    public static final int[] attributes = R.styleable.AmountEditText;
}
