package unnamed;

/** Factories for the providers of the component graph. */
public final class Providers {
    private Providers() {}

    /**
     * A provider that asks {@code source} once and then returns the same instance. The source is
     * a {@link Provider}, a {@link DependencyFactory}, or an already-built instance.
     */
    public static DependencyProvider cached(Object source) {
        if (source instanceof Cached) {
            return (Cached) source;
        }
        return new Cached(source);
    }

    /** A provider whose instance is created on first use; same as {@link #cached}. */
    public static DependencyProvider lazy(Object source) {
        return cached(source);
    }

    /** A value provider over a fixed instance. */
    public static ValueProvider of(Object instance) {
        return new ValueProvider(() -> instance);
    }

    /** Double-checked caching provider. */
    private static final class Cached implements DependencyProvider {
        private static final Object UNSET = new Object();
        private Object source;
        private volatile Object instance = UNSET;

        Cached(Object source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        Object from = source;
                        if (from instanceof Provider) {
                            result = ((Provider) from).get();
                        } else if (from instanceof DependencyFactory) {
                            result = ((DependencyFactory) from).get();
                        } else {
                            result = from;
                        }
                        instance = result;
                        source = null;
                    }
                }
            }
            return result;
        }
    }
}
