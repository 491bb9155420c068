package unnamed;

/** Play services API features that the device compliance service must offer. */
public final class FeatureConstants {
    public static final Feature[] REQUIRED_FEATURES = {new Feature("device_compliance", 1L)};

    private FeatureConstants() {}
}
