/*
 * A DiscoverEvent that carries a search action's name and target intent unchanged.
 */
package unnamed;

import android.content.Intent;

/** An action of the search page (such as a suggestion) was tapped. */
public final class SearchActionEvent extends DiscoverEvent {
    public SearchActionEvent(String name, Intent target) {
        super(name, target);
    }
}
