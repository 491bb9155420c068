/*
 * A smart action handler bound to a mixin; on each add-bank event it ignores the event's contents
 * and asks the mixin to show the add-bank-account dialog.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Answers an {@link AddBankEvent} with the add-bank-account dialog. */
public final class AddBankHandler extends SmartActionHandler<AddBankEvent> {
    public AddBankHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    protected void handle(AddBankEvent event) {
        mixin.showAddBankAccountDialog();
    }
}
