/*
 * Wraps a provider so that its a runs at most once, using double-checked locking on this instance.
 * A sentinel marks the unset state, so a null result is cached as well. After the first result is
 * stored, the provider reference is dropped. c and b return the argument itself when it is already
 * of the wrapping kind, so it is never wrapped twice.
 */
package unnamed;

/**
 * A provider that makes its object once, on the first call, and hands the same object to every
 * later call, from any thread ({@link #c}); also a lazy value over a provider ({@link #b}).
 */
public final class qzw implements qzx, qzq {
    /**
     * A private sentinel, distinct from every provider result including null, marking that no
     * value has been made yet.
     */
    private static final Object UNSET = new Object();
    private volatile sdl provider;
    private volatile Object instance = UNSET;

    private qzw(sdl provider) {
        this.provider = provider;
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // Runs inside the lock, so callers racing on the first call wait and then read
                    // the stored value instead of calling the provider again.
                    result = provider.a();
                    instance = result;
                    // Cleared only after instance is set; later calls return on the fast path and
                    // never touch provider.
                    provider = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object get() {
        return a();
    }

    /** The shared-instance provider over {@code delegate}; one that already shares is kept. */
    public static qzz c(sdl delegate) {
        if (delegate instanceof qzw) {
            return (qzw) delegate;
        }
        return new qzw(delegate);
    }

    /** A lazy value over {@code delegate}: made on first use, then kept. */
    public static qzq b(sdl delegate) {
        if (delegate instanceof qzq) {
            return (qzq) delegate;
        }
        return new qzw(delegate);
    }
}
