/*
 * Reads a file's full contents off the calling thread and reports them through a future. openAsync
 * creates an unfinished result, schedules the read on the executor and returns at once. The
 * scheduled task completes that result with the bytes or with the failure. closeAfter attaches
 * cleanup to any future.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Content read from a file whose uri arrives later: the uri future, the file system it is
 * opened with and the executor reads run on.
 */
public final class ContentSource {
    public final ListenableFuture uriFuture;
    public final ContentLoader.FileSystem fileSystem;
    public final Executor executor;

    public ContentSource(ListenableFuture uriFuture, ContentLoader.FileSystem fileSystem, Executor executor) {
        this.uriFuture = uriFuture;
        this.fileSystem = fileSystem;
        this.executor = executor;
    }

    /** Reads the whole file at the uri on the executor. */
    public ListenableFuture openAsync(Uri uri, ClientLogger logger) {
        // This is returned before the read runs, so callers must wait on it rather than expect the
        // bytes immediately.
        ResultUtils.Result result = new ResultUtils.Result();
        executor.execute(() -> {
            try (InputStream in = (InputStream) fileSystem.open(uri, new OpenOptions(false, false))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                result.complete(out.toByteArray());
            } catch (IOException | RuntimeException e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }

    /** Closes the closeable once the future is done, and returns the future. */
    public static ListenableFuture closeAfter(ListenableFuture future, Closeable closeable) {
        // Runnable::run runs the close on whichever thread triggers the listener, with no executor
        // hop.
        future.addListener(() -> {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // The content is already read; a failed close does not change the result.
            }
        }, Runnable::run);
        return future;
    }
}
