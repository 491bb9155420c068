/*
 * A function selected by kind: only kind 9 changes its input, by casting it to OwnersProvider. The
 * optional context is stored, but apply never reads it.
 */
package unnamed;

import java.util.function.Function;

/**
 * A function chosen by {@code kind}, optionally bound to a context: 9 asks an owners provider for
 * its owners' ids; the others pass their input through.
 */
public final class IndexedFunction implements Function<Object, Object>, Function2 {
    private final Object context;
    private final int kind;

    public IndexedFunction(int kind) {
        this(null, kind);
    }

    public IndexedFunction(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Any input that is not an OwnersProvider makes kind 9 throw a ClassCastException.
        if (kind == 9) {
            // An owners provider's ids.
            return ((OwnersProvider) input).getOwnerIds();
        }
        return input;
    }
}
