/*
 * Callable that turns its p0 into a concrete value when run. mkp, Provider and ValueSupplier are
 * each asked once, in that order, and any other object, null included, is returned as is.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Resolves an event logger's source (the client its events are handed to) on the logger's
 * executor: a provider is asked for its value, anything else is the client itself.
 */
public final class SourceTask implements Callable<Object> {
    final Object p0;
    final int p1;

    public SourceTask(Object arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public Object call() {
        Object source = p0;
        // The first matching type wins, so an object that is both an mkp and a Provider is
        // resolved through a(), never through get().
        if (source instanceof mkp) {
            return ((mkp) source).a();
        }
        if (source instanceof Provider) {
            return ((Provider) source).get();
        }
        if (source instanceof ValueSupplier) {
            return ((ValueSupplier) source).get();
        }
        return source;
    }
}
