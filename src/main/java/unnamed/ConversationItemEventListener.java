/*
 * Routes each conversation item event's name and target intent, unchanged, to the discover base
 * handler built around the given mixin, which decides the outcome.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.discover.events.DiscoverSearchConversationEventsHandlerMixinImpl;

/** Handles the {@link ConversationItemEvent}s of a discover fragment's views. */
public final class ConversationItemEventListener extends DiscoverEventListener<ConversationItemEvent> {
    public ConversationItemEventListener(DiscoverSearchConversationEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    public void onEvent(ConversationItemEvent event) {
        handle(event.name, event.target);
    }
}
