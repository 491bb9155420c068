/*
 * Four operations, each with an asynchronous and a Sync form: fetching preferences for a list,
 * which returns a Pair, and setting one update, which returns an OperationResult.
 */
package unnamed;

import android.util.Pair;
import java.util.List;

/** Reads and writes an account's preferences, asynchronously or on the calling thread. */
public interface PreferenceService {
    Pair fetchPreferences(AccountBase accountBase, List list);

    Pair fetchPreferencesSync(AccountBase accountBase, List list);

    OperationResult setPreference(AccountBase accountBase, PreferenceUpdate preferenceUpdate);

    OperationResult setPreferenceSync(AccountBase accountBase, PreferenceUpdate preferenceUpdate);
}
