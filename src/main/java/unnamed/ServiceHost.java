/*
 * Exposes a getLogger method with a void result and an empty body.
 */
package unnamed;

/** State and operations used by ErrorEventListener. */
public final class ServiceHost {
    public void getLogger() {
    }
}
