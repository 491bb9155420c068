/*
 * Immutable value pairing a stored PromotionRecord with its ResourceProto, account name and
 * trigger time; every field is final and set once by the constructor, which accepts nulls without
 * checking.
 */
package unnamed;

/** A promotion shown to an account: the promotion, its resource and when it was triggered. */
public final class PromotionEvent {
    public final PromotionRecord promotion;
    public final ResourceProto resource;
    public final String accountName;
    public final long triggerTimeMillis;

    public PromotionEvent(PromotionRecord promotion, ResourceProto resource, String accountName, long triggerTimeMillis) {
        this.promotion = promotion;
        this.resource = resource;
        this.accountName = accountName;
        this.triggerTimeMillis = triggerTimeMillis;
    }
}
