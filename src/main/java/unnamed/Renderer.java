/*
 * isActionable tells whether a promo type applies; render returns a future for the display.
 */
package unnamed;

/** Shows promotions of the types it can act on. */
public interface Renderer {
    boolean isActionable(PromoType promoType);

    ListenableFuture render(FragmentActivity activity, PromotionEvent promotionEvent);
}
