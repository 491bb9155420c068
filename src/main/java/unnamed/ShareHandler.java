/*
 * Ties the generic smart-action handler to ShareEvent. All handling lives in SmartActionHandler;
 * this class only passes the mixin on.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Selects the action of a {@link ShareEvent}. */
public final class ShareHandler extends SmartActionHandler<ShareEvent> {
    public ShareHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }
}
