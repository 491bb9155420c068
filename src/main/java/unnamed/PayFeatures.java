/*
 * Constant feature descriptors, each a name with version 1. PAY_REQUEST is an ApiFeature, while
 * primary and secondary are Feature values.
 */
package unnamed;

/**
 * Pay API features: the one pay requests need, and the pair a pay client asks Play services for.
 */
public final class PayFeatures {
    public static final ApiFeature PAY_REQUEST = new ApiFeature("pay_request", 1L);
    public static final Feature primary = new Feature("pay", 1L);
    public static final Feature secondary = new Feature("pay_passes", 1L);

    private PayFeatures() {}
}
