package unnamed;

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
    public Object call() {
        return call;
    }
}
