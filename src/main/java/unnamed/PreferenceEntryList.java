/*
 * Keeps the caller's list as given, without copying it, so later changes to that list show
 * through.
 */
package unnamed;

import java.util.List;

/** The notification preference entries to set in one call. */
public final class PreferenceEntryList {
    public final List entries;

    public PreferenceEntryList(List entries) {
        this.entries = entries;
    }
}
