/*
 * Caches the loader's result and reloads it on the first get after the expiry time. Double-checked
 * locking means concurrent callers trigger only one load per expiry.
 */
package unnamed;

/**
 * Provides a value that is fetched again once it expires: the loader's value is kept for the
 * given number of nanoseconds after it was fetched.
 */
public class ExpiringProvider implements FlagsProvider {
    private final Provider loader;
    private final long durationNanos;
    private volatile Object value;
    private volatile long expiresAtNanos;

    public ExpiringProvider(Provider loader, long durationNanos) {
        this.loader = loader;
        this.durationNanos = durationNanos;
    }

    @Override
    public Object get() {
        long now = System.nanoTime();
        // Zero means nothing has been loaded yet. Comparing by subtraction keeps the test correct
        // even when nanoTime values wrap around.
        if (expiresAtNanos == 0L || now - expiresAtNanos >= 0L) {
            synchronized (this) {
                // Checked again under the lock, so threads that waited while another thread
                // reloaded find a future expiry and return that value instead of loading again.
                if (expiresAtNanos == 0L || now - expiresAtNanos >= 0L) {
                    value = loader.get();
                    long expiry = now + durationNanos;
                    // Zero is reserved for "not loaded", so an expiry that lands exactly on zero
                    // is moved to 1. value is written before this volatile field, so a thread that
                    // sees the new expiry also sees the new value.
                    expiresAtNanos = expiry == 0L ? 1L : expiry;
                }
            }
        }
        return value;
    }
}
