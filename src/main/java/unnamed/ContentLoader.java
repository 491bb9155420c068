/*
 * Reads a file's bytes through a pluggable file system and ties resource cleanup to a future's
 * completion. read opens the uri with both open options false, copies the stream into memory chunk
 * by chunk and returns the whole array. isPermanent sorts out the failure that retrying cannot
 * cure. closeAfter registers a close on a future and hands the same future back, so calls can be
 * chained.
 */
package unnamed;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Loads the content of one file (whose uri is resolved asynchronously) through a file system,
 * retrying recoverable read failures by the retry policy and its error handler.
 */
public final class ContentLoader {
    public final ListenableFuture uriFuture;
    public final FileSystem fileSystem;
    public final RetryPolicy retryPolicy;
    public final ErrorHandler errorHandler;
    public final Executor executor;
    /** Guards updates of the loaded content. */
    public final Object lock = new Object();

    public ContentLoader(ListenableFuture uriFuture, FileSystem fileSystem, RetryPolicy retryPolicy, ErrorHandler errorHandler, Executor executor) {
        this.uriFuture = uriFuture;
        this.fileSystem = fileSystem;
        this.retryPolicy = retryPolicy;
        this.errorHandler = errorHandler;
        this.executor = executor;
    }

    /** Reads the whole file at {@code uri}. */
    public byte[] read(Uri uri) throws IOException {
        // try-with-resources closes the stream after a full read and after a failed one; the cast
        // expects the file system to return an InputStream for these options, otherwise a
        // ClassCastException escapes.
        try (InputStream in = (InputStream) fileSystem.open(uri, new OpenOptions(false, false))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream, so a 20,000-byte file takes three passes of
            // 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** A missing file cannot be recovered by retrying. */
    public static boolean isPermanent(IOException e) {
        // Any other IOException, including other subclasses, returns false and counts as
        // recoverable.
        return e instanceof FileNotFoundException;
    }

    /** Closes {@code closeable} once {@code future} is done and returns the future. */
    public static ListenableFuture closeAfter(ListenableFuture future, Closeable closeable, Executor executor) {
        // The close is registered as a listener on the future and runs on the given executor; the
        // close failure below is swallowed, so the listener never throws.
        future.addListener(() -> {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // The content is already read; a failed close does not change the result.
            }
        }, executor);
        return future;
    }

    /** Opens files by uri. */
    public interface FileSystem {
        Object open(Uri uri, OpenOptions options) throws IOException;
    }

    /** Decides whether a failed read is retried and which recovery handler does it. */
    public interface RetryPolicy {
        boolean shouldRetry();

        Object getDatabase();
    }
}
