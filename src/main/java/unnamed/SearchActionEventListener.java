/*
 * A listener that forwards search action events to the discover events mixin.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.discover.events.DiscoverSearchConversationEventsHandlerMixinImpl;

/** Handles the {@link SearchActionEvent}s of a discover fragment's views. */
public final class SearchActionEventListener extends DiscoverEventListener<SearchActionEvent> {
    public SearchActionEventListener(DiscoverSearchConversationEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    public void onEvent(SearchActionEvent event) {
        // Passes the event's name and intent to the base class's handle method.
        handle(event.name, event.target);
    }
}
