/*
 * Binds the generic SmartActionHandler to RequestMoneyEvent and forwards the events mixin to it;
 * no handling is defined here.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Selects the action of a {@link RequestMoneyEvent}. */
public final class RequestMoneyHandler extends SmartActionHandler<RequestMoneyEvent> {
    public RequestMoneyHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }
}
