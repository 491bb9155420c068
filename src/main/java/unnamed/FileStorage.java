/*
 * Deletes app files named by URIs, using only the URI's path, and answers through ExecutorHelper
 * with a jib.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Files of the app addressed by file uris; {@link #remove} deletes one. */
public final class FileStorage {
    /** Deletes the file at {@code uri}; the future fails when it exists and can't be deleted. */
    public jib remove(Uri uri) {
        File file = new File(uri.getPath());
        // A missing file counts as deleted, so removing the same URI twice still succeeds.
        if (file.exists() && !file.delete()) {
            return ExecutorHelper.failed(new IOException("Could not delete " + uri));
        }
        return ExecutorHelper.completed(null);
    }
}
