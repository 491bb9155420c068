/*
 * Stores the first non-null options in a static atomic reference, and options reads them back.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One-time initialization of the people client library in an application: the first call's
 * options win, later calls keep them.
 */
public final class ClientInit {
    private static final AtomicReference<InitOptions> options = new AtomicReference<>();

    private ClientInit() {
    }

    public static void initialize(Context context, InitOptions initOptions) {
        // Dereferences the context only so that a null context throws NullPointerException.
        context.getClass();
        // Only a null slot is replaced, so a later call cannot override the options; passing null
        // options leaves the slot open.
        options.compareAndSet(null, initOptions);
    }

    /** The options the library was initialized with, or null before {@link #initialize}. */
    public static InitOptions options() {
        return options.get();
    }
}
