/*
 * Immutable event; granted is true only when the user allowed the requested permission.
 */
package unnamed;

/** The user answered a permission request of the phone number setting screen. */
public final class PermissionResultEvent {
    public final boolean granted;

    public PermissionResultEvent(boolean granted) {
        this.granted = granted;
    }
}
