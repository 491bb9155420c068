/*
 * Shared base for discover listeners: subclasses pass an event's name and target to handle, which
 * does the logging and navigation through the mixin.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.discover.events.DiscoverSearchConversationEventsHandlerMixinImpl;

/**
 * A listener of the discover events that a fragment's views send: the event is logged (when the
 * mixin logs) and the screen it names is opened through the mixin's navigation.
 */
abstract class DiscoverEventListener<T> implements ComponentBinder.Listener<T> {
    final DiscoverSearchConversationEventsHandlerMixinImpl mixin;

    DiscoverEventListener(DiscoverSearchConversationEventsHandlerMixinImpl mixin) {
        this.mixin = mixin;
    }

    /**
     * Logging comes before navigation, and an event with a null target is still logged. For
     * example, handle("search", null) logs only when the mixin's loggingEnabled is set, then
     * navigates nowhere.
     */
    final void handle(String name, Intent target) {
        if (mixin.loggingEnabled) {
            mixin.analytics.info("Discover event " + name);
        }
        if (target != null) {
            mixin.navigation.navigate(target);
        }
    }
}
