/*
 * Static helpers with no shared state: a supplier that caches on first use, a null-or-empty string
 * test and a state assertion.
 */
package unnamed;

/**
 * Memoizing suppliers ({@link #ak}), empty-string test ({@link #aG}) and state checks ({@link
 * #az}).
 */
public final class dcc {
    private dcc() {}

    /** A supplier that asks the delegate once and then returns the same value. */
    public static ndd ak(ndd delegate) {
        return new ndd() {
            // done is volatile and written after value, so a thread that sees it true also sees
            // the stored value; a null result is cached like any other.
            private volatile boolean done;
            private Object value;

            @Override
            public Object cd() {
                if (!done) {
                    synchronized (this) {
                        // Checked again under the lock so that two racing first calls ask the
                        // delegate only once. If the delegate throws, done stays false and the
                        // next call tries again.
                        if (!done) {
                            value = delegate.cd();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    public static boolean aG(String value) {
        return value == null || value.isEmpty();
    }

    public static void az(boolean expression, String template, Object arg) {
        // The message is formatted only when the check fails.
        if (!expression) {
            throw new IllegalStateException(Preconditions2.format(template, arg));
        }
    }
}
