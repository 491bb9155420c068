/*
 * Pairs a listener with the executor it is called on, an inline flag and an optional key.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A registered listener with the executor its events are delivered on. A direct entry is called
 * inline on the notifying thread; others are posted to {@link #executor}. An entry may also carry
 * the key it was registered under.
 */
public final class ListenerEntry {
    public final Object listener;
    public final Executor executor;
    public final boolean direct;
    public final ListenerKey key;

    public ListenerEntry(Object listener, Executor executor, boolean direct) {
        // Without a key, key is null.
        this(null, listener, executor, direct);
    }

    public ListenerEntry(ListenerKey key, Object listener, Executor executor, boolean direct) {
        this.key = key;
        this.listener = listener;
        this.executor = executor;
        this.direct = direct;
    }
}
