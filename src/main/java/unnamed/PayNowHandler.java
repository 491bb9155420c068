/*
 * Binds the generic smart-action handler to PayNowEvent. All behaviour comes from the base class,
 * which receives the events-handler mixin.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Selects the action of a {@link PayNowEvent}. */
public final class PayNowHandler extends SmartActionHandler<PayNowEvent> {
    public PayNowHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }
}
