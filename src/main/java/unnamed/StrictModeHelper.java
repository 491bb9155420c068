/*
 * Holds one compile-time int constant and cannot be instantiated.
 */
package unnamed;

/** Fragment strict mode settings: {@link #level} 0 means violations are only logged. */
public final class StrictModeHelper {
    public static final int level = 0;

    private StrictModeHelper() {}
}
