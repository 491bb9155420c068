/*
 * Stores an unmodifiable view of the given list. Callers cannot change it through entries, but
 * changes to the original list still show.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The preferences of an account, as a fetch returns them. */
public class PreferenceList {
    public final List entries;

    public PreferenceList(List entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}
