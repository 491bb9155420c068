/*
 * Static-only helper with a constant and a recursive delete that removes a directory tree from the
 * leaves up.
 */
package unnamed;

import java.io.File;

/** Phenotype snapshot files: removal of a snapshot directory and all it holds. */
public final class SnapshotFiles {
    /** Read before the snapshot directories are touched; 0 once the class is set up. */
    public static final int STATE = 0;

    private SnapshotFiles() {}

    /** Deletes the file, or the directory and everything in it; false when something remains. */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        // listFiles gives null for a plain file or an unreadable directory, and then the loop is
        // skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The &= keeps deleting the remaining children after a failure while still
                // recording it.
                ok &= deleteRecursively(child);
            }
        }
        // A directory is deleted last, once it is empty; a path that does not exist returns false.
        return file.delete() && ok;
    }
}
