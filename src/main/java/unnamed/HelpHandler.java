/*
 * Only forwards the events mixin to SmartActionHandler, typed to HelpEvent; no handling is added
 * here.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Selects the action of a {@link HelpEvent}. */
public final class HelpHandler extends SmartActionHandler<HelpEvent> {
    public HelpHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }
}
