/*
 * Fixed limits behind one shared instance. getProvider returns that same instance, and getLimit
 * always returns 100.
 */
package unnamed;

/** The inbox's limits: how many threads an inbox listing reads at most. */
public final class LimitProvider {
    public static final LimitProvider INSTANCE = new LimitProvider();

    /**
     * Private, so INSTANCE is the only object.
     */
    private LimitProvider() {}

    /** The limits in force. */
    public LimitProvider getProvider() {
        return this;
    }

    /** The most threads an inbox listing reads. */
    public long getLimit() {
        return 100;
    }
}
