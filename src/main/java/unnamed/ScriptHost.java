/*
 * Sets up a script runtime with its globals, event state and pending values, and registers two
 * host callbacks bound to this host. hasPending and hasChanges both read the event state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScriptHost {
    public final ScriptRuntime runtime;
    public final EventState state;
    public final KeyedValues pending;

    public DiskStore globals;

    public ScriptHost() {
        runtime = new ScriptRuntime();
        globals = runtime.createGlobals();
        state = new EventState();
        pending = new KeyedValues((byte[]) null);

        // runtime is assigned above, so registerFunction can already use it; both callbacks
        // receive this host.
        registerFunction("internal.registerCallback", new HostCallable(this, 2));
        registerFunction("internal.eventLogger", new HostCallable(this, 3));
    }

    public final void registerFunction(String key, Callable value) {
        runtime.register(key, value);
    }

    public final boolean hasPending() {
        return !state.queue.isEmpty();
    }

    public final boolean hasChanges() {
        return !state.current.equals(state.initial);
    }
}
