/*
 * Immutable record of a promotion action. The constructor is package-private, so outside code goes
 * through builder(), which refuses a missing promotion but lets the account name stay null and the
 * time stay zero.
 */
package unnamed;

/** A user's action on a GrowthKit promotion: the account, the promotion and when it was triggered. */
public final class PromoUserEvent {
    public final String accountName;
    public final Promotion promotion;
    public final long triggerTimeMillis;

    PromoUserEvent(String accountName, Promotion promotion, long triggerTimeMillis) {
        this.accountName = accountName;
        this.promotion = promotion;
        this.triggerTimeMillis = triggerTimeMillis;
    }

    /** A builder of an event. */
    public static PromoEventBuilder builder() {
        return new PromoEventBuilder();
    }
}
