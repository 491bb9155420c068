/*
 * Carries the id of the tapped pay-now smart action to its handler.
 */
package unnamed;

/** The pay-now smart action was tapped. */
public final class PayNowEvent extends SmartActionEvent {
    public PayNowEvent(int actionId) {
        super(actionId);
    }
}
