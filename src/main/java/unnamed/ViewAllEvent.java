/*
 * Passes the tapped action's id to SmartActionEvent.
 */
package unnamed;

/** The view-all smart action was tapped. */
public final class ViewAllEvent extends SmartActionEvent {
    public ViewAllEvent(int actionId) {
        super(actionId);
    }
}
