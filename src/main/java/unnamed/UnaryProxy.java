/*
 * Singleton whose unbind wraps Context.unbindService and swallows two runtime exceptions it may
 * throw.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/** Releases the service connections of the measurement library. */
public final class UnaryProxy {
    private static final UnaryProxy INSTANCE = new UnaryProxy();

    private UnaryProxy() {}

    /** The shared instance. */
    public static UnaryProxy get() {
        return INSTANCE;
    }

    /**
     * Unbinds the connection from the context; a connection that is no longer bound is ignored,
     * so releasing it twice is harmless.
     */
    public void unbind(Context context, ServiceConnection connection) {
        try {
            // Android throws IllegalArgumentException for a connection that is not registered, and
            // catching it makes repeated calls no-ops.
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Not bound (any more): nothing to release.
        }
    }
}
