/*
 * Keeps the lazy reference a promotion listener is resolved from.
 */
package unnamed;

/** Promotion listener resolved lazily. */
public final class LazyPromoListener implements PromoListener {
    public final qzq lazy;

    public LazyPromoListener(qzq lazy) {
        this.lazy = lazy;
    }
}
