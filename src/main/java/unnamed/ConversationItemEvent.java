/*
 * Carries a tapped conversation item's name and target intent to discover listeners.
 */
package unnamed;

import android.content.Intent;

/** An item of a conversation was tapped. */
public final class ConversationItemEvent extends DiscoverEvent {
    public ConversationItemEvent(String name, Intent target) {
        super(name, target);
    }
}
