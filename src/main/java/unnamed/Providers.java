/*
 * Static factories for the providers of the component graph. resolve turns any supported kind of
 * provider, or a plain instance, into a value. Cached wraps a source so that it is resolved
 * successfully at most once, and cached and lazy both produce a Cached.
 */
package unnamed;

/** Factories for the providers of the component graph. */
public final class Providers {
    private Providers() {}

    /**
     * A provider that asks {@code source} once and then returns the same instance. The source is
     * a {@link Provider}, a {@link DependencyFactory}, or an already-built instance.
     */
    public static Cached cached(Object source) {
        // An existing Cached is returned as is, so wrapping twice never adds a second cache layer.
        if (source instanceof Cached) {
            return (Cached) source;
        }
        return new Cached(source);
    }

    /** A provider whose instance is created on first use; same as {@link #cached}. */
    public static Cached lazy(Object source) {
        return cached(source);
    }

    /**
     * The value {@code source} yields: it may be any provider, supplier or factory of the app, or
     * an already-built instance (returned as is).
     */
    static Object resolve(Object source) {
        // The checks run in this order, so a source that implements several of these interfaces is
        // resolved through the first match; anything matching none is returned unchanged.
        if (source instanceof mkp) {
            return ((mkp) source).a();
        }
        if (source instanceof Provider) {
            return ((Provider) source).get();
        }
        if (source instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier<?>) source).get();
        }
        if (source instanceof DependencyFactory) {
            return ((DependencyFactory) source).get();
        }
        if (source instanceof ValueSupplier) {
            return ((ValueSupplier) source).get();
        }
        if (source instanceof ScopedProvider) {
            return ((ScopedProvider) source).get();
        }
        if (source instanceof LoggingProvider) {
            return ((LoggingProvider) source).get();
        }
        return source;
    }

    /**
     * Double-checked caching provider; it can stand for any of the provider interfaces of the
     * app.
     */
    public static final class Cached implements DependencyProvider, FlagsProvider, ScopedProvider,
            LoggingProvider, ValueSupplier, Supplier {
        /**
         * A private sentinel tells not-yet-resolved apart from a resolved null, so null results
         * are cached too.
         */
        private static final Object UNSET = new Object();
        private Object source;
        private volatile Object instance = UNSET;

        Cached(Object source) {
            this.source = source;
        }

        @Override
        public Object get() {
            // Reading the volatile field once lets every call after the first resolution skip the
            // lock.
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = resolve(source);
                        instance = result;
                        // The source is dropped after success so it can be collected; if resolve
                        // throws, instance stays UNSET and the next get retries with the kept
                        // source.
                        source = null;
                    }
                }
            }
            return result;
        }
    }

    /** The arguments (a Bundle) of the screen whose content is composed. */
    public static final CompositionLocal bundleProvider = new CompositionLocal("LocalArguments");
}
