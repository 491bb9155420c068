/*
 * Only the delegate is used: context and kind are stored but never read, and call returns the
 * delegate's result or throws its exception unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

/** A callable (kind 1) created under a trace context; calling it calls the wrapped callable. */
public final class nxk implements Callable {
    private final mzd context;
    private final Callable delegate;
    private final int kind;

    public nxk(mzd context, Callable delegate, int kind) {
        this.context = context;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return delegate.call();
    }
}
