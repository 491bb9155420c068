/*
 * Resolves names to files in the app's private files directory, which is looked up once when the
 * store is made.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Files of the app kept in a private directory. */
public final class FileStore {
    private final File dir;

    public FileStore(Context context) {
        this.dir = context.getFilesDir();
    }

    public File file(String name) {
        return new File(dir, name);
    }
}
