/*
 * A factory for SettingsBuilder. Each call returns a separate builder, starting with enabled false
 * and mode 0.
 */
package unnamed;

/** Creates builders of settings maps (enabled state). */
public final class SettingsBuilders {
    private SettingsBuilders() {}

    /** A new, empty builder. */
    public static SettingsBuilder newBuilder() {
        return new SettingsBuilder();
    }
}
