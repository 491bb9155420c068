/*
 * A Callable whose result depends on kind. Kind 4 fetches or builds a Cronet engine for a
 * CronetPlugin owner; every other kind returns the stored call object unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/** Runs one plugin call off the main thread; {@code kind} tells which call of the owner it is. */
public final class IndexedCallable implements Callable<Object> {
    private final Object owner;
    private final Object call;
    private final int kind;

    public IndexedCallable(Object owner, Object call, int kind, Object unused) {
        this.owner = owner;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 4) {
            // The Cronet plugin's method_init: the application's engine (which the network event
            // listener watches) when it owns one, else an engine of its own.
            Context context = ((CronetPlugin) owner).context;
            // get blocks until the application's engine future completes; a failure surfaces as an
            // ExecutionException, which call passes on to its caller.
            return context instanceof CronetComponentOwner
                    ? ((CronetComponentOwner) context).cronetComponent().engineFuture().get()
                    : CronetEngineFactory.createEngine(context);
        }
        return call;
    }
}
