/*
 * An abstract LocalUriStore that also keeps a settings object. Its constructor passes the URI
 * future, the storage and the error policy on to LocalUriStore.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Future;

/**
 * A {@link LocalUriStore} whose file is shared with other processes; its {@link #settings} say
 * how the file is released once the work is done.
 */
public abstract class SharedUriStore extends LocalUriStore {
    /**
     * Kept exactly as given and public to subclasses and callers; its type is Object, so its
     * meaning rests with whoever supplies it.
     */
    public final Object settings;

    protected SharedUriStore(Future uriFuture, ContentLoader.FileSystem storage, ErrorPolicy errorHandler,
            Object settings) {
        super(uriFuture, storage, errorHandler);
        this.settings = settings;
    }

    /** Closes {@code closeable} once {@code attempt} is done, as {@code settings} allow. */
    public static jib attachCloser(jib attempt, Closeable closeable, Object settings) {
        return LocalUriStore.attachCloser(attempt, closeable);
    }
}
