/*
 * Only the delegate is used: context and kind are stored but never read, and both the future and
 * any exception pass through unchanged.
 */
package unnamed;

/** An asynchronous function (kind 1) created under a trace context; it calls the wrapped function. */
public final class nwq implements nwn {
    private final mzd context;
    private final nwn delegate;
    private final int kind;

    public nwq(mzd context, nwn delegate, int kind) {
        this.context = context;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public nyj a(Object input) throws Exception {
        return delegate.a(input);
    }
}
