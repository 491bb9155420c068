/*
 * An identity Function: apply returns its input unchanged, null included, and the stored kind has
 * no effect on the result.
 */
package unnamed;

import java.util.function.Function;

/** Maps a list element to itself; {@code kind} tells which list it is used on. */
public final class IdFunction implements Function<Object, Object> {
    private final int kind;

    public IdFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
