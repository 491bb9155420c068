/*
 * Abstract base for a file written through a subclass: the target URI arrives from a future, and
 * the pending write is shared under one lock object.
 */
package unnamed;

import android.net.Uri;

/** A file whose content is cached; its URI arrives through {@link #uriFuture}. */
public abstract class CachedFile {
    public final ListenableFuture uriFuture;
    public final Object lock = new Object();
    /** The write in progress, guarded by {@link #lock}. */
    public ListenableFuture pendingWrite;

    protected CachedFile(ListenableFuture uriFuture) {
        this.uriFuture = uriFuture;
    }

    /** Writes {@code value} to the file at {@code uri}. */
    public abstract void write(Uri uri, Object value);
}
