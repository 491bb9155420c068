/*
 * Holds the parameters of one migration in final fields that the constructor sets. Only
 * preferences is mutable; it starts null and is filled once the file is opened.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;

/**
 * Migration of keys out of a shared-preferences file: the file's name and context, the keys to
 * move, the opened preferences, and whether the file is deleted once empty.
 */
public final class PreferencesMigration {
    public final Context context;
    public final String name;
    public final Set<String> keys;
    public final boolean deleteEmptyPreferences;
    public SharedPreferences preferences;

    /**
     * The keys set is stored as given, not copied, so later changes to it show through.
     */
    public PreferencesMigration(Context context, String name, Set<String> keys, boolean deleteEmptyPreferences) {
        this.context = context;
        this.name = name;
        this.keys = keys;
        this.deleteEmptyPreferences = deleteEmptyPreferences;
    }
}
