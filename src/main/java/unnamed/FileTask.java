/*
 * Adapts a FileReader to AsyncFunction, wrapping each read result in an immediate future.
 */
package unnamed;

import android.net.Uri;

/** Reads the file whose URI is the input, with a {@link FileReader}. */
public final class FileTask implements AsyncFunction {
    private final Object reader;
    private final int kind;

    public FileTask(Object reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public ListenableFuture a(Object uri) {
        // The read runs on the calling thread before the future exists.
        return ArrayUtils.immediateFuture(((FileReader) reader).read((Uri) uri));
    }
}
