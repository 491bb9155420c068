package unnamed;

/** State and operations used by GrowthKitPlugin. */
public enum UserEventType {
    UNKNOWN,
    TAPPED,
    AUTOMATED,
    DISPLAYED;

    public Object value;
}
