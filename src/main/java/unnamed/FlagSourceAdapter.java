/*
 * Holds the FlagStore it reads from, fixed at construction and exposed as a public field.
 */
package unnamed;

/** Reads flag values for the application config from the application's {@link FlagStore}. */
public final class FlagSourceAdapter {
    public final FlagStore store;

    public FlagSourceAdapter(FlagStore store) {
        this.store = store;
    }
}
