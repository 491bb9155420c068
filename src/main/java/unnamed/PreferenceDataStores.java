/*
 * Builds the file of a named preference data store by appending the suffix to the name and handing
 * the result to DataStores.create.
 */
package unnamed;

import android.content.Context;
import java.io.File;

/** The files of preference data stores: the store name plus ".preferences_pb". */
public final class PreferenceDataStores {
    private PreferenceDataStores() {}

    /** The file of the preference data store named {@code name}. */
    public static File create(Context context, String name) {
        // For the name "inbox" this asks DataStores for "inbox.preferences_pb". A null name throws
        // from concat.
        return DataStores.create(context, name.concat(".preferences_pb"));
    }
}
