/*
 * Caches the wrapped provider's first result, using a sentinel so that a null result is kept too,
 * and then drops the provider.
 */
package unnamed;

/**
 * A provider that keeps the first object it makes; unlike {@link qzw} it does not lock, so two
 * threads racing on the first call may each make one, and either is kept.
 */
public final class rac implements qzx {
    private static final Object UNSET = new Object();
    private volatile sdl provider;
    private volatile Object instance = UNSET;

    private rac(sdl provider) {
        this.provider = provider;
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            // A null provider means another thread already finished; it set instance before
            // clearing provider, so instance is returned.
            sdl source = provider;
            if (source == null) {
                return instance;
            }
            result = source.a();
            instance = result;
            provider = null;
        }
        return result;
    }

    /** The single-check provider over {@code delegate}; one that already keeps its object is kept. */
    public static qzz b(sdl delegate) {
        // A qzw is also returned unchanged, since it already keeps its result.
        if (delegate instanceof rac || delegate instanceof qzw) {
            return (qzz) delegate;
        }
        return new rac(delegate);
    }
}
