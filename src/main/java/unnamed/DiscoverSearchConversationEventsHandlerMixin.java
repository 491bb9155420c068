/*
 * Lifecycle mixin contract. registerListeners must be given the fragment's inflated view and must
 * be called before the fragment's first resume.
 */
package unnamed;

import android.view.View;

/**
 * Handles the events of the discover search and conversation views of a fragment: it follows the
 * fragment's lifecycle and binds its listeners to the fragment's view (before the first resume).
 */
public interface DiscoverSearchConversationEventsHandlerMixin extends LifecycleMixin {
    void registerListeners(View view);
}
