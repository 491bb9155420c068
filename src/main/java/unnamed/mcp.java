/*
 * Stores the URI future, executor and optional recovery that other steps use. b reads
 * synchronously and takes only the URI's path, so any authority or query is ignored, and an I/O
 * failure propagates as IOException.
 */
package unnamed;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/**
 * Reads a stored file whose URI is the future {@link #a}, on executor {@link #b}; {@link #c} is
 * the optional {@link lvn} that retries a failed read.
 */
public final class mcp {
    public final nyj a;
    public final Executor b;
    public final ncr c;

    public mcp(nyj uriFuture, Executor executor, ncr recovery) {
        this.a = uriFuture;
        this.b = executor;
        this.c = recovery;
    }

    /** The file's bytes. */
    public Object b(Uri uri) throws IOException {
        return Files.readAllBytes(new File(uri.getPath()).toPath());
    }
}
