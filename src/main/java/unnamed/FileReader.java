/*
 * Abstract base for readers of Uri-addressed content: subclasses supply read and readMetadata, and
 * the executor given at construction is kept public for their users.
 */
package unnamed;

import android.net.Uri;
import java.util.concurrent.Executor;

/** Reads files and their metadata on {@link #executor}. */
public abstract class FileReader {
    public final Executor executor;

    protected FileReader(Executor executor) {
        this.executor = executor;
    }

    /** Reads the content at {@code uri}. */
    public abstract Object read(Uri uri);

    /** Reads the metadata of the file at {@code uri}. */
    public abstract Object readMetadata(Uri uri);
}
