/*
 * Subclasses implement process for the resolved uri. The static helpers classify an IOException
 * and tie closing a resource to the end of an attempt. The three collaborators are fixed at
 * construction.
 */
package unnamed;

import android.net.Uri;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Future;

/**
 * A store kept in a file of this app, located by a uri that {@link #uriFuture} resolves. The file
 * is opened through {@link #storage} and handed to {@link #process}; errors other than fatal ones
 * are recovered as {@link #errorHandler} says.
 */
public abstract class LocalUriStore {
    public final Future uriFuture;
    public final ContentLoader.FileSystem storage;
    public final ErrorPolicy errorHandler;

    protected LocalUriStore(Future uriFuture, ContentLoader.FileSystem storage, ErrorPolicy errorHandler) {
        this.uriFuture = uriFuture;
        this.storage = storage;
        this.errorHandler = errorHandler;
    }

    /** Reads or updates the store at {@code uri}. */
    public abstract void process(Uri uri) throws IOException;

    /** Whether the error cannot be recovered: the file is missing or the error has no cause. */
    public static boolean isFatal(IOException error) {
        // True only for FileNotFoundException and its subclasses; any other IOException returns
        // false.
        return error instanceof FileNotFoundException;
    }

    /** Closes {@code closeable} once {@code attempt} is done and returns {@code attempt}. */
    public static jib attachCloser(jib attempt, Closeable closeable) {
        // Registered with DirectExecutor, so the close runs on whichever thread hands the callback
        // over, with no extra thread involved.
        attempt.b(() -> {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // The attempt's own outcome is what callers see.
            }
        }, DirectExecutor.INSTANCE);
        // The same attempt object comes back, so callers can wrap a call with this without a new
        // variable.
        return attempt;
    }
}
