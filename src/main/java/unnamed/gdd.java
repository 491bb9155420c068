/*
 * apply casts the stored function to ncj, passes the input straight to it and returns its result
 * unchanged; the context argument is not kept.
 */
package unnamed;

/**
 * Transform step bound to a context object: applies the wrapped function to each input.
 */
public final class gdd implements ncj {
    private final Object function;

    public gdd(Object context, Object function, int kind, Object marker) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return ((ncj) function).apply(input);
    }
}
