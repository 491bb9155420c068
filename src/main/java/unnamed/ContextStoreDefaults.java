/*
 * Exposes one shared anonymous DefaultValues that overrides nothing; the class cannot be
 * instantiated.
 */
package unnamed;

/** The default values of a {@link ContextStore}: a store starts with none set. */
public final class ContextStoreDefaults {
    public static final DefaultValues defaults = new DefaultValues() {
    };

    private ContextStoreDefaults() {
    }
}
