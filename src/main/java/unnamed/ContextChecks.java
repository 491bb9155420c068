/*
 * Guards for code paths that need a context; each check throws before any work starts.
 */
package unnamed;

import android.content.Context;

/**
 * Checks before work that needs a context: it is set, and a blocking call is off the main thread.
 */
public final class ContextChecks {
    private ContextChecks() {}

    public static Context checkContext(Context context) {
        if (context == null) {
            // Fails fast with a clear message instead of a later NullPointerException deeper in
            // the call.
            throw new NullPointerException("Context must not be null");
        }
        return context;
    }

    /** Before a blocking token call: the context is set and this is not the main thread. */
    public static void verify(Context context) {
        // The null check runs first, so a missing context is reported even on the main thread.
        checkContext(context);
        ThreadAssert.checkBackground();
    }
}
