/*
 * A smart-action event for share. The action id goes unchanged to SmartActionEvent.
 */
package unnamed;

/** The share smart action was tapped. */
public final class ShareEvent extends SmartActionEvent {
    public ShareEvent(int actionId) {
        super(actionId);
    }
}
