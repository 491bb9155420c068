/*
 * Immutable bundle of seven values set once by the constructor: the account name, a resource id,
 * the promotion event, and four KeyValueMaps kept apart by source (client, account, flag and
 * device).
 */
package unnamed;

/** What promotion targeting rules are evaluated against: the account, the promotion and the known values. */
public final class TargetingContext {
    public final String accountName;
    public final ResourceIdProto resourceId;
    public final PromotionEvent promotion;
    public final KeyValueMap clientValues;
    public final KeyValueMap accountValues;
    public final KeyValueMap flagValues;
    public final KeyValueMap deviceValues;

    /**
     * Nothing is checked; the maps are stored by reference, not copied, so later changes to them
     * show through.
     */
    public TargetingContext(String accountName, ResourceIdProto resourceId, PromotionEvent promotion, KeyValueMap clientValues,
            KeyValueMap accountValues, KeyValueMap flagValues, KeyValueMap deviceValues) {
        this.accountName = accountName;
        this.resourceId = resourceId;
        this.promotion = promotion;
        this.clientValues = clientValues;
        this.accountValues = accountValues;
        this.flagValues = flagValues;
        this.deviceValues = deviceValues;
    }
}
