/*
 * Routes each conversation action event to the base handler built around the given mixin, passing
 * the event's name and target intent unchanged; the base class decides what the pair triggers.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.discover.events.DiscoverSearchConversationEventsHandlerMixinImpl;

/** Handles the {@link ConversationActionEvent}s of a discover fragment's views. */
public final class ConversationActionEventListener extends DiscoverEventListener<ConversationActionEvent> {
    public ConversationActionEventListener(DiscoverSearchConversationEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    public void onEvent(ConversationActionEvent event) {
        handle(event.name, event.target);
    }
}
