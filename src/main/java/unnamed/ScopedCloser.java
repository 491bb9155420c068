/*
 * Owns a resource until detach or close; either one clears it, so a second close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource at the end of a scope unless it was handed on with {@link #detach()}. */
public final class ScopedCloser implements Closeable {
    private Closeable resource;

    public ScopedCloser(Closeable resource) {
        this.resource = resource;
    }

    /** Hands the resource on; this closer no longer closes it. */
    public Closeable detach() {
        Closeable detached = resource;
        resource = null;
        return detached;
    }

    @Override
    public void close() throws IOException {
        Closeable toClose = resource;
        // Cleared before closing, so a close that throws is not attempted again by a later close.
        resource = null;
        if (toClose != null) {
            toClose.close();
        }
    }
}
