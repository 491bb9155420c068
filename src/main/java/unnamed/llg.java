/*
 * Caches the first value of the wrapped provider using double-checked locking on the volatile
 * instance field. UNSET tells "not yet asked" apart from a cached null. After a successful first
 * call the provider reference is cleared, so the wrapped provider is asked at most once.
 */
package unnamed;

/**
 * A caching provider: the wrapped provider is asked once and its value is kept (double-checked
 * locking). {@link #b} wraps a provider. The fields a, b and c are the logger, path supplier and
 * flag package that a flag-snapshot writer reads through this type.
 */
public final class llg implements llc {
    private static final Object UNSET = new Object();

    public lic a;
    public ndd b;
    public Object c;
    private volatile llc provider;
    private volatile Object instance = UNSET;

    private llg(llc provider) {
        this.provider = provider;
    }

    /** Wraps a provider so it is asked only once; an already caching provider is returned as is. */
    public static llc b(llc provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        // An existing llg is returned unchanged instead of being wrapped in a second cache.
        return provider instanceof llg ? provider : new llg(provider);
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // If provider.a throws, instance stays UNSET and provider is kept, so the next
                    // call asks again.
                    result = provider.a();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
