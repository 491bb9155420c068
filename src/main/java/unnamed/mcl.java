/*
 * Holds the parts of one file load: the URI future, a listener, an optional fallback, a store and
 * an executor. e tells whether a failure is malformed content, directly or as its cause, and i
 * reads the bytes of the file at the URI's path.
 */
package unnamed;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Loads a stored file once its location is known: {@link #b} is the future of the file's URI,
 * {@link #i(Uri)} reads it, {@link #d} is the optional fallback used to recover a failed read
 * through store {@link #l} on executor {@link #c}, and {@link #i} is the reader's listener.
 */
public final class mcl {
    public final nyj b;
    public final Object i;
    public final ncr d;
    public final euk l;
    public final Executor c;

    public mcl(nyj uriFuture, Object listener, ncr fallback, euk store, Executor executor) {
        this.b = uriFuture;
        this.i = listener;
        this.d = fallback;
        this.l = store;
        this.c = executor;
    }

    /** Whether the failure means the file is malformed, so recovery would not help. */
    public static boolean e(IOException failure) {
        // Only the direct cause is checked, so for a max wrapped two levels deep e returns false.
        return failure instanceof max || failure.getCause() instanceof max;
    }

    /** The file's bytes; an I/O failure is thrown as is. */
    public Object i(Uri uri) {
        try {
            return Files.readAllBytes(new File(uri.getPath()).toPath());
        } catch (IOException e) {
            // sneakyThrow lets the checked IOException escape a method that declares none, so
            // callers see the original exception type rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The return type
        // exists only so callers can write throw.
        throw (T) t;
    }
}
