/*
 * Holds only the constant 0 and can't be instantiated.
 */
package unnamed;

/** Read by callers to set up this group's state first; 0 once it is set up. */
public final class EnvironmentResolver {
    public static final int initMarker = 0;

    private EnvironmentResolver() {}
}
