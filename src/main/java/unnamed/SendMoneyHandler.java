/*
 * Binds the generic SmartActionHandler to SendMoneyEvent, adds no behaviour of its own and passes
 * the mixin to the base constructor.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Selects the action of a {@link SendMoneyEvent}. */
public final class SendMoneyHandler extends SmartActionHandler<SendMoneyEvent> {
    public SendMoneyHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }
}
