/*
 * apply returns its input unchanged, whatever owner and kind the function was built with; for
 * example, a loaded result passes to the next step as the same reference.
 */
package unnamed;

import java.util.function.Function;

/** A step of a configuration load chain: passes the loaded result on to the next step. */
public final class StepFunction implements Function<Object, Object> {
    private final Object owner;
    private final int kind;

    public StepFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
