/*
 * Declares one boolean flag on the measurement config, passing false as its default.
 */
package unnamed;

public final class DeepLinkReferrerFlags {
    public static final BooleanFlag lastDeepLinkReferrerCampaignEnabled = (BooleanFlag) MeasurementConfig.measurementConfig.getBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
