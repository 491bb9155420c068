/*
 * A static flag read through isEnabled. Because the field is volatile, a change to it becomes
 * visible to every thread that reads it.
 */
package unnamed;

/** Flag: whether people autocomplete waits for device contacts. Off unless the flag is set; nothing sets it in this build. */
public final class ContactsFeature {
    private static volatile boolean enabled;

    private ContactsFeature() {}

    public static boolean isEnabled() {
        return enabled;
    }
}
