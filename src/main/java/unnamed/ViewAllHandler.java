/*
 * Binds the view-all event type to SmartActionHandler and passes the events mixin to its base
 * class.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Selects the action of a {@link ViewAllEvent}. */
public final class ViewAllHandler extends SmartActionHandler<ViewAllEvent> {
    public ViewAllHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }
}
