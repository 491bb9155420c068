/*
 * Holds the keypad's styleable array from the generated resources; the private constructor
 * prevents instances.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code NumericKeypad} reads, in index order (GENERATED-HOLDER). */
public final class NumericKeypadAttrs {
    private NumericKeypadAttrs() {}

    public static final int[] ATTRIBUTES = R.styleable.NumericKeypad;
}
