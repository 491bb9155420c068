/*
 * Adds one step to LifecycleMixin: binding the handler's listeners to a given view.
 */
package unnamed;

import android.view.View;

/**
 * Handles the events of a fragment's smart-action views (pay, send, request, scan, add bank...):
 * it follows the fragment's lifecycle and binds its listeners to the fragment's view (before the
 * first resume).
 */
public interface SmartActionsEventsHandlerMixin extends LifecycleMixin {
    void registerListeners(View view);
}
