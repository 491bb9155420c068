/*
 * Stateless: instances hold no data and differ only by identity.
 */
package unnamed;

/** Marker value returned once a (query) session has been initialized. */
public final class SessionInitializer {
    public SessionInitializer() {
    }
}
