/*
 * Returns a value on each get: kind 6 with no source builds a fresh NetworkManagerMessageCodec per
 * call, and every other combination returns the stored source, which may be null.
 */
package unnamed;

/**
 * Makes a value on request, chosen by {@code kind}, from an optional source. Kind 6 is the network
 * manager channels' codec (a new NetworkManagerMessageCodec); other kinds give the source.
 */
public final class ValueFactory implements DependencyProvider, java.util.function.Supplier<Object> {
    private final Object source;
    private final int kind;

    public ValueFactory(int kind) {
        this(null, kind);
    }

    public ValueFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A kind-6 factory that was given a source returns that source, not a codec.
        if (kind == 6 && source == null) {
            return new NetworkManagerMessageCodec();
        }
        return source;
    }
}
