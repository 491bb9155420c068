/*
 * Holds a single constant; zero means the refresh is not delayed.
 */
package unnamed;

/** The default delay before context data is refreshed: none. */
public final class ContextDefaults {
    public static final long DEFAULT_DELAY_MILLIS = 0L;

    private ContextDefaults() {}
}
