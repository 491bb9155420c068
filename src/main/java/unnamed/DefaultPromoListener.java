/*
 * Implements PromoListener with a no-argument constructor and no overrides of its own.
 */
package unnamed;

/** Promotion listener that does nothing. */
public final class DefaultPromoListener implements PromoListener {
    public DefaultPromoListener() {
    }
}
