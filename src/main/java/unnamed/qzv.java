/*
 * Breaks a construction cycle: a forwards to a provider that is supplied later through b.
 */
package unnamed;

/**
 * A provider placeholder for dependency cycles: created empty, and bound once to its real
 * provider with {@link #b}; calls before that fail.
 */
public final class qzv implements qzx {
    private qzz delegate;

    @Override
    public Object a() {
        // Reads the field once, so the null check and the call below use the same delegate.
        qzz provider = delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.a();
    }

    /** Binds the placeholder to its delegate; a placeholder can be bound only once. */
    public static void b(qzv placeholder, qzz delegate) {
        // Rejecting null here keeps a null field meaning unbound, which a and the check below rely
        // on.
        if (delegate == null) {
            throw new NullPointerException();
        }
        // A second bind throws, even when it passes the same delegate again.
        if (placeholder.delegate != null) {
            throw new IllegalStateException();
        }
        placeholder.delegate = delegate;
    }
}
