/*
 * Holds one shared jbb instance, created once when the class loads, as the default.
 */
package unnamed;

/** The logger backend factory used when the manifest names none. */
public final class DefaultBackendFactory {
    public static final jbb DEFAULT = new jbb();

    private DefaultBackendFactory() {}
}
