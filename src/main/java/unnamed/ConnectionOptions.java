/*
 * Immutable timeout and retry settings; defaults() always returns the same shared instance, with a
 * 30000 ms connect timeout, a 60000 ms read timeout and retry on.
 */
package unnamed;

/** Options of a backend connection: timeouts and whether it may be retried. */
public final class ConnectionOptions {
    /**
     * One instance serves all callers; its fields are final, so no caller can change it.
     */
    private static final ConnectionOptions DEFAULTS = new ConnectionOptions(30_000, 60_000, true);

    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean retryEnabled;

    public ConnectionOptions(int connectTimeoutMillis, int readTimeoutMillis, boolean retryEnabled) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.retryEnabled = retryEnabled;
    }

    public static ConnectionOptions defaults() {
        return DEFAULTS;
    }
}
