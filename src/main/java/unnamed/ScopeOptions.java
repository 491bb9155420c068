/*
 * Immutable holder of one int chosen at construction.
 */
package unnamed;

/** Options of a scoped resolver; {@link #mode} selects the scope. */
public final class ScopeOptions {
    public final int mode;

    public ScopeOptions(int mode) {
        this.mode = mode;
    }
}
