/*
 * Collects the account, promotion and trigger time for a PromoUserEvent; the promotion must be set
 * before build(), which checks it and passes the other two values as they stand.
 */
package unnamed;

/** Builds a {@link PromoUserEvent}; the promotion is required. */
public final class PromoEventBuilder {
    /**
     * build() casts this to String, so it must hold a String or null.
     */
    public Object accountName;
    private Promotion promotion;
    private long triggerTimeMillis;

    public void setPromotion(Promotion promotion) {
        if (promotion == null) {
            throw new NullPointerException("Null promotion");
        }
        this.promotion = promotion;
    }

    public void setTriggerTimeMillis(long triggerTimeMillis) {
        this.triggerTimeMillis = triggerTimeMillis;
    }

    public PromoUserEvent build() {
        if (promotion == null) {
            throw new IllegalStateException("Missing required properties: promotion");
        }
        return new PromoUserEvent((String) accountName, promotion, triggerTimeMillis);
    }
}
