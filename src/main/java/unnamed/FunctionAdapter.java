/*
 * Wraps a target as both Function2 and ncj, applying it when it is a function and passing the
 * input through otherwise.
 */
package unnamed;

/**
 * Adapts a target to a function; {@link #kind} names the call site. A function target is applied
 * to the input; with any other target (a context, a response) the input passes through.
 */
public final class FunctionAdapter implements Function2, ncj {
    public final Object target;
    public final int kind;

    public FunctionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Function2 is tried first, so a target implementing both interfaces is called through
        // Function2.
        if (target instanceof Function2) {
            return ((Function2) target).apply(input);
        }
        if (target instanceof ncj) {
            return ((ncj) target).apply(input);
        }
        return input;
    }
}
