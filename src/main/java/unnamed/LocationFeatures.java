/*
 * Holds two named feature constants, each at version 1, in a holder that cannot be instantiated.
 */
package unnamed;

/** Location settings API features a settings client may support. */
public final class LocationFeatures {
    public static final Feature REQUEST_WITH_CALLBACK_INFO = new Feature("location_request_with_callback_info", 1L);
    public static final Feature REQUEST_WITH_BINDER = new Feature("location_request_with_binder", 1L);

    private LocationFeatures() {}
}
