/*
 * Holds the failure a view reports; it is fixed at construction and may be whatever the sender
 * passed.
 */
package unnamed;

/** An event a view sends up to its screen (through {@link ComponentBinder}) when something failed. */
public class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
