/*
 * Carries only the action id, which it hands to SmartActionEvent.
 */
package unnamed;

/** The help smart action was tapped. */
public final class HelpEvent extends SmartActionEvent {
    public HelpEvent(int actionId) {
        super(actionId);
    }
}
