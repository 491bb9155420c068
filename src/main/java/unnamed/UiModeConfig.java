/*
 * Constant holder exposing a single long version of 1; it cannot be instantiated.
 */
package unnamed;

/** The version of the UI mode lookup. */
public final class UiModeConfig {
    public static final long version = 1L;

    private UiModeConfig() {}
}
