/*
 * A single mutable flag that starts false until something sets it.
 */
package unnamed;

/** Whether a notification client is registered. */
public final class RegistrationState {
    public boolean registered;
}
