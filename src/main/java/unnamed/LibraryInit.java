/*
 * Stores a context once in a static volatile field, using double-checked locking; later calls
 * change nothing.
 */
package unnamed;

import android.content.Context;

/** One-time setup of the autocomplete library with the application context. */
public final class LibraryInit {
    private static volatile Context applicationContext;

    private LibraryInit() {}

    /** Keeps the application context the first time it is called. */
    public static void initialize(Context context) {
        if (applicationContext == null) {
            synchronized (LibraryInit.class) {
                if (applicationContext == null) {
                    // The context is stored as passed and is not converted to the application
                    // context.
                    applicationContext = context;
                }
            }
        }
    }
}
