/*
 * Gatekeeper base for smart-action events: onEvent is final and checks the mixin's state, and only
 * then calls handle, which subclasses may override.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/**
 * Handles one kind of {@link SmartActionEvent} for a fragment's smart actions: while they are
 * enabled, an action the screen offers is selected ({@link
 * SmartActionsEventsHandlerMixinImpl#onActionSelected}); others are ignored.
 */
public abstract class SmartActionHandler<E extends SmartActionEvent> implements ComponentBinder.Listener<E> {
    protected final SmartActionsEventsHandlerMixinImpl mixin;

    protected SmartActionHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onEvent(E event) {
        // Both the enabled flag and the screen's offer list are checked at event time, so toggling
        // either takes effect on the next event.
        if (mixin.enabled && mixin.config.offers(event.actionId)) {
            handle(event);
        }
    }

    protected void handle(E event) {
        mixin.onActionSelected(event.actionId);
    }
}
