/*
 * Both kinds act on the host's shared queue: kind 2 adds a callback entry, and any other kind logs
 * the queue's size without changing it; call always returns null.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

/** A host function scripts call: kind 2 registers a callback event, kind 3 logs an event. */
public final class HostCallable implements Callable<Object> {
    private final ScriptHost host;
    private final int kind;

    public HostCallable(ScriptHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            host.state.queue.add("callback");
        } else {
            Log.d("ScriptHost", "script event, " + host.state.queue.size() + " queued");
        }
        return null;
    }
}
