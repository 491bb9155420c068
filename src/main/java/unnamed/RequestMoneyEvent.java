/*
 * Passes the tapped action's id to SmartActionEvent and adds no state of its own.
 */
package unnamed;

/** The request-money smart action was tapped. */
public final class RequestMoneyEvent extends SmartActionEvent {
    public RequestMoneyEvent(int actionId) {
        super(actionId);
    }
}
