/*
 * Wraps a callback as a Runnable. run() calls p0 once, as a NoArgFunction when it is one and as a
 * Runnable otherwise. The kind p1 does not change what run() does.
 */
package unnamed;

/**
 * Runs a callback of no arguments on the executor it is posted to. Kinds 0 to 2 only say which
 * executor posted it (0 the session's executor, 1 its main executor, 2 a given executor); each
 * invokes the callback once.
 */
public final class CallbackTask implements Runnable {
    final Object p0;
    final int p1;
    public static Logger LOGGER;

    public CallbackTask(Object arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public void run() {
        // Any p0 that is neither a NoArgFunction nor a Runnable fails here with
        // ClassCastException.
        if (p0 instanceof NoArgFunction) {
            ((NoArgFunction) p0).invoke();
        } else {
            ((Runnable) p0).run();
        }
    }
}
