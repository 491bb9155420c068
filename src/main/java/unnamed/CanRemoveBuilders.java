/*
 * Static factory; each call returns a new builder with canRemove false.
 */
package unnamed;

/** Creates builders of can-remove settings. */
public final class CanRemoveBuilders {
    private CanRemoveBuilders() {}

    /** A new, empty builder. */
    public static CanRemoveBuilder newBuilder() {
        return new CanRemoveBuilder();
    }
}
