/*
 * A smart action event that only passes its action id to the superclass.
 */
package unnamed;

/** The add-bank-account smart action was tapped. */
public final class AddBankEvent extends SmartActionEvent {
    public AddBankEvent(int actionId) {
        super(actionId);
    }
}
