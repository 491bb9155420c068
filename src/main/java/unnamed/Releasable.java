/*
 * Lets code hand a Closeable onward: release clears the field and returns the resource, so a later
 * close does nothing to it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Owns a closeable until it is released: closing closes it only if it was not released. */
public final class Releasable implements Closeable {
    private Closeable resource;

    public Releasable(Closeable resource) {
        this.resource = resource;
    }

    /** The resource, still owned by this holder. */
    public Closeable get() {
        return resource;
    }

    /** Gives up ownership; the resource is no longer closed by {@link #close}. */
    public Closeable release() {
        Closeable released = resource;
        resource = null;
        return released;
    }

    @Override
    public void close() throws IOException {
        // Going through release makes close idempotent: a second call finds null and returns
        // without closing the resource twice.
        Closeable owned = release();
        if (owned != null) {
            owned.close();
        }
    }
}
