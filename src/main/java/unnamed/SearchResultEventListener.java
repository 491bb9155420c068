/*
 * Routes tapped-result events to the mixin given at construction by passing each event's name and
 * target Intent to the inherited handle method.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.discover.events.DiscoverSearchConversationEventsHandlerMixinImpl;

/** Handles the {@link SearchResultEvent}s of a discover fragment's views. */
public final class SearchResultEventListener extends DiscoverEventListener<SearchResultEvent> {
    public SearchResultEventListener(DiscoverSearchConversationEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    public void onEvent(SearchResultEvent event) {
        handle(event.name, event.target);
    }
}
