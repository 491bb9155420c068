/*
 * Adapts generic conversation events to the discover base handler: the action becomes its string
 * form, "null" when absent, and the data is passed only when it is an Intent, otherwise null.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.discover.events.DiscoverSearchConversationEventsHandlerMixinImpl;

/** Handles the {@link ConversationEvent}s of a discover fragment's views: their data may name a screen. */
public final class ConversationEventListener extends DiscoverEventListener<ConversationEvent> {
    public ConversationEventListener(DiscoverSearchConversationEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    public void onEvent(ConversationEvent event) {
        handle(String.valueOf(event.action), event.data instanceof Intent ? (Intent) event.data : null);
    }
}
