/*
 * Holds a single constant and cannot be instantiated.
 */
package unnamed;

/** The state shared by server URL lookups: 0 until a URL has been resolved. */
public final class ServerUrlResolver {
    public static final int SHARED_STATE = 0;

    private ServerUrlResolver() {}
}
