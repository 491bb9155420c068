/*
 * An event carrying a name and a target Intent for a tapped search result.
 */
package unnamed;

import android.content.Intent;

/** A search result was tapped. */
public final class SearchResultEvent extends DiscoverEvent {
    public SearchResultEvent(String name, Intent target) {
        super(name, target);
    }
}
