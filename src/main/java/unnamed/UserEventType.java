package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class UserEventType {
    public static final UserEventType UNKNOWN = new UserEventType();
    public static final UserEventType TAPPED = new UserEventType();
    public static final UserEventType AUTOMATED = new UserEventType();
    public static final UserEventType DISPLAYED = new UserEventType();
    public Object value;
}
