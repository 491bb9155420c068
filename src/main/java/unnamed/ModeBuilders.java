/*
 * Factory for SettingsBuilder; every call returns a separate builder.
 */
package unnamed;

/** Creates builders of settings maps that carry a mode. */
public final class ModeBuilders {
    private ModeBuilders() {}

    /** A new, empty builder. */
    public static SettingsBuilder newBuilder() {
        return new SettingsBuilder();
    }
}
