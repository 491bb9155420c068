/*
 * Base holding an application-level context and a gsh created for each instance.
 */
package unnamed;

import android.content.Context;

/**
 * Base of the Play services API clients: the application context the client talks to the
 * service from, and {@link #i}, the connection its API calls are queued on.
 */
public class gsd {
    public final Context a;
    public gsh i;

    public gsd(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        // Falls back to the given context when getApplicationContext() returns null, and keeps
        // null when context itself is null, instead of throwing.
        this.a = app != null ? app : context;
        // Each instance gets its own gsh, made by the no-argument constructor.
        this.i = new gsh();
    }
}
