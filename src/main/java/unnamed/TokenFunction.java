/*
 * Delegates apply to the wrapped function and does not read span, which is only stored and exposed
 * as a field.
 */
package unnamed;

/** Applies a function while keeping the trace span it was created in ({@link #span}). */
public final class TokenFunction implements Function2 {
    public final Object span;
    private final Function2 function;

    public TokenFunction(Object span, Function2 function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        return function.apply(input);
    }
}
