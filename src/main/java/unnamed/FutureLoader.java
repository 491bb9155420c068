/*
 * Holds the context, settings, executor and monitor a background load needs, plus the field where
 * its pending result is published.
 */
package unnamed;

import android.content.Context;

/**
 * Loads a value in the background and publishes the pending result in {@link #future}; replaced
 * under the loader's lock.
 */
public final class FutureLoader {
    public final Context context;
    public final RequestSettings settings;
    public final nym executor;
    public final ValueHolder monitor;
    /**
     * A plain field: writes are to happen under the loader's lock so threads reading it under that
     * lock see the latest one.
     */
    public Object future;

    public FutureLoader(Context context, RequestSettings settings, nym executor, ValueHolder monitor) {
        this.context = context;
        this.settings = settings;
        this.executor = executor;
        this.monitor = monitor;
    }
}
