/*
 * Marks a send-money tap and only carries the action id to the SmartActionEvent base.
 */
package unnamed;

/** The send-money smart action was tapped. */
public final class SendMoneyEvent extends SmartActionEvent {
    public SendMoneyEvent(int actionId) {
        super(actionId);
    }
}
