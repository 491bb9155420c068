/*
 * Stores its own mutable copy of the given list, so later changes to the caller's list do not show
 * here. A null list throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Changes to several notification preferences, applied together. */
public final class PreferenceUpdates {
    public final List entries;

    public PreferenceUpdates(List entries) {
        this.entries = new ArrayList(entries);
    }
}
