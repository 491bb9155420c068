/*
 * Carries a tapped conversation action's name and target intent through the shared discover event
 * base.
 */
package unnamed;

import android.content.Intent;

/** An action of a conversation (such as pay or request) was tapped. */
public final class ConversationActionEvent extends DiscoverEvent {
    public ConversationActionEvent(String name, Intent target) {
        super(name, target);
    }
}
