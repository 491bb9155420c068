/*
 * Called once per change with the amount as a BigDecimal rather than a double, so there is no
 * binary rounding.
 */
package unnamed;

import java.math.BigDecimal;

/** Hears each change of the amount typed into an amount field. */
public interface AmountChangeListener {
    void onAmountChanged(BigDecimal amount);
}
