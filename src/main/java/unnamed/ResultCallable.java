/*
 * When run, sets the values as the builder's people and returns what build() produces. The builder
 * is shared, so each run writes the same field.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Builds the result of a lookup once all cached values are complete. */
public final class ResultCallable implements Callable<Object> {
    private final Object values;
    private final LookupResultBuilder builder;
    private final int kind;

    public ResultCallable(Object values, LookupResultBuilder builder, int kind, byte[] unused) {
        this.values = values;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // people must be set before build(), which reads it.
        builder.people = values;
        return builder.build();
    }
}
