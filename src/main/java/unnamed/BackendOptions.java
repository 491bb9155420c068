/*
 * Immutable options value; DEFAULT has forwarding of records below the log level turned off.
 */
package unnamed;

/** Options of the logging backends: whether records below the log level are still forwarded. */
public final class BackendOptions {
    public static final BackendOptions DEFAULT = new BackendOptions(false);

    public final boolean forwardAllLevels;

    public BackendOptions(boolean forwardAllLevels) {
        this.forwardAllLevels = forwardAllLevels;
    }
}
