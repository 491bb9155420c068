/*
 * Declares a device-contacts boolean flag that is off unless something sets it true.
 */
package unnamed;

/** Flags of device-contact suggestions: whether mutual circles are looked up in the suggestion store. */
public final class MutualCirclesFlags {
    public static final BooleanFlag enabledFlag = new BooleanFlag("DeviceContacts__mutual_circles_enabled", false);
}
