/*
 * Produces the recovery value when run. A fallback that is itself a Callable is invoked on each
 * call and its exception propagates; any other fallback object, including null, is returned as is.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Recovers a failed {@link mcl} read (kind 8) with the loader's fallback: a callable fallback is
 * called, any other fallback value is the recovered value.
 */
public final class lfi implements Callable {
    private final Object target;
    private final Object fallback;
    private final int kind;

    public lfi(Object target, Object fallback, int kind, Object unused) {
        this.target = target;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return fallback instanceof Callable ? ((Callable) fallback).call() : fallback;
    }
}
