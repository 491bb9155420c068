/*
 * Singleton subclass of ProtoRegistry; the private constructor makes getDefault's instance the
 * only one.
 */
package unnamed;

/** The extension registry used when parsing configuration messages; see {@link ProtoRegistry}. */
public final class ExtensionRegistry extends ProtoRegistry {
    private static final ExtensionRegistry DEFAULT = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getDefault() {
        return DEFAULT;
    }
}
