/*
 * Holds the Storage through which program files are deleted by Uri; the store is fixed at
 * construction.
 */
package unnamed;

import android.net.Uri;

/** The files of the synced programs, kept in a {@link Storage}. */
public final class ProgramFiles {
    /** Where the program files live. */
    public interface Storage {
        /** Deletes the file at {@code uri}. */
        void delete(Uri uri);
    }

    public final Storage fileStore;

    public ProgramFiles(Storage fileStore) {
        this.fileStore = fileStore;
    }
}
