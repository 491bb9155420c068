/*
 * Holds a volatile flag that isEnabled reads; it starts false, and this class offers no setter.
 */
package unnamed;

/** Flag: whether people autocomplete keeps its data in Room storage. Off unless the flag is set; nothing sets it in this build. */
public final class RoomStorageFeature {
    private static volatile boolean enabled;

    private RoomStorageFeature() {}

    public static boolean isEnabled() {
        return enabled;
    }
}
