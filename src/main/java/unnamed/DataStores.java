/*
 * Resolves store files against the application context's files directory. For example, the name
 * "prefs.pb" gives files/datastore/prefs.pb.
 */
package unnamed;

import android.content.Context;
import java.io.File;

/** Where data stores keep their files: {@code files/datastore/} of the application. */
public final class DataStores {
    private DataStores() {}

    /** The file of the data store named {@code fileName}. */
    public static File create(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
