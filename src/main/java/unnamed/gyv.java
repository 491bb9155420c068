/*
 * Lazily created single instance whose b() unbinds a service connection from a context and absorbs
 * the exceptions raised for a connection that is not bound.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Process-wide tracker of service bindings; {@link #b} unbinds a connection, tolerating one that
 * is no longer bound ({@link #unbindService} is the same call).
 */
public final class gyv {
    private static volatile gyv instance;

    private gyv() {
    }

    public static gyv a() {
        // The unlocked check avoids locking once the instance exists; the second check under the
        // lock keeps two racing first callers from each creating one, and volatile publishes the
        // finished object.
        if (instance == null) {
            synchronized (gyv.class) {
                if (instance == null) {
                    instance = new gyv();
                }
            }
        }
        return instance;
    }

    /** Unbinds connection from context; an already-unbound connection is ignored. */
    public final void b(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Not bound (any more): nothing to release.
        }
    }

    /** Same as {@link #b}. */
    public final void unbindService(Context context, ServiceConnection connection) {
        b(context, connection);
    }
}
