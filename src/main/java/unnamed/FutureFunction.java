/*
 * Constant function: apply returns the stored object for every input, null included.
 */
package unnamed;

import java.util.function.Function;

/** Ignores its input and gives back the future it was made with; {@code kind} tells which chain uses it. */
public final class FutureFunction implements Function<Object, Object> {
    private final Object future;
    private final int kind;

    public FutureFunction(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return future;
    }
}
