/*
 * Pairs a named local with a value: provides wraps this local and the value into a Provided, which
 * keeps both as public fields for the scope that consumes them.
 */
package unnamed;

/**
 * A value that composable content reads from the nearest scope providing it (Compose's
 * CompositionLocal). This app has no Compose runtime: nothing composes here, so a provided value
 * is only carried in its {@link Provided}.
 */
public final class CompositionLocal {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }

    /** This local bound to {@code value}, for a scope that provides it. */
    public ProvidedLocal provides(Object value) {
        // Each call makes a new Provided, and the local itself stores no value, so providing again
        // leaves earlier bindings unchanged.
        return new Provided(this, value);
    }

    /** A local bound to the value a scope provides for it. */
    public static final class Provided implements ProvidedLocal {
        public final CompositionLocal local;
        public final Object value;

        Provided(CompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
