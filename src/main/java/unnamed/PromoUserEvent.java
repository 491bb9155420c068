package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class PromoUserEvent {
    public static PromoEventBuilder builder() {
        return null;
    }
}
