/*
 * Maps string keys to files directly inside one directory: lookup returns a cached file, and clear
 * deletes the directory's entries.
 */
package unnamed;

import java.io.File;

/** Files cached in a directory, one per key. */
public final class FileCache {
    private final File directory;

    public FileCache(File directory) {
        this.directory = directory;
    }

    /** Returns the cached file for the key, or null if there is none. */
    public File lookup(String key) {
        // The key is used unchanged as the file name.
        File file = new File(directory, key);
        // A directory or a missing path under that name counts as no entry.
        return file.isFile() ? file : null;
    }

    /** Deletes every cached file. */
    public void clear() {
        // listFiles returns null when the directory is missing or is not a directory, and clear
        // then does nothing. Failed deletes are ignored, and a non-empty subdirectory is left in
        // place.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
