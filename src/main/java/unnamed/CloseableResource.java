/*
 * Holds no state; close does nothing and always returns null.
 */
package unnamed;

/** State and operations used by AppSearchUtils. */
public final class CloseableResource {
    public Object close() {
        return null;
    }
}
