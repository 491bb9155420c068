/*
 * Wraps one dependency: load turns it into a future according to its runtime type, a synchronized
 * list holds registered listeners, and a static helper keeps account names in first-seen order
 * alongside a builder per name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helper built around one injected dependency (a store, registry, device info or context) by the
 * notification and growth components; it keeps registered lifecycle listeners and builds the
 * ordered name index of the account lookup.
 */
public class AccountHelper {
    public final Object source;
    /**
     * Null unless the two-argument constructor set it.
     */
    public final Object extra;
    private final List<Object> listeners = new ArrayList<>();

    public AccountHelper(Object source) {
        this(source, null);
    }

    public AccountHelper(Object source, Object extra) {
        this.source = source;
        this.extra = extra;
    }

    /**
     * Loads what the dependency holds, as a future: a future is returned as it is, a callable is
     * run (its failure fails the future), a provider is asked, and any other dependency is its
     * own value.
     */
    public ListenableFuture load() {
        Object dependency = source;
        try {
            // Returned as is, not wrapped, so its completion and failure pass straight through.
            if (dependency instanceof ExecutorHelper.Settable) {
                return (ExecutorHelper.Settable) dependency;
            }
            if (dependency instanceof java.util.concurrent.Callable) {
                // The callable runs synchronously on the caller's thread; an exception it throws
                // is caught below.
                return ExecutorHelper.immediateFuture(((java.util.concurrent.Callable) dependency).call());
            }
            if (dependency instanceof sdl) {
                return ExecutorHelper.immediateFuture(((sdl) dependency).a());
            }
            // Any other value, null included, becomes an already-completed future.
            return ExecutorHelper.immediateFuture(dependency);
        } catch (Exception e) {
            // Callers get failures through the future, never as a thrown exception.
            return ExecutorHelper.immediateFailedFuture(e);
        }
    }

    /** Registers a listener for lifecycle events. */
    public void register(Object listener) {
        // Both methods lock the list itself, so calls from different threads do not corrupt the
        // ArrayList.
        synchronized (listeners) {
            // Duplicates are allowed: registering twice adds two entries, and each unregister
            // removes one.
            listeners.add(listener);
        }
    }

    /** Removes a listener that {@link #register} added. */
    public void unregister(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Adds {@code name} to the ordered names and a fresh builder for it, unless already known. */
    public static void addAccount(String name, List orderedNames, Map accountsByName) {
        // The map guards the list, so the two stay in step: adding "x" to empty ones gives [x] and
        // {x: builder}, and adding "x" again changes nothing.
        if (!accountsByName.containsKey(name)) {
            orderedNames.add(name);
            accountsByName.put(name, new AccountInfoBuilder(name));
        }
    }
}
