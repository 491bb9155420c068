/*
 * Base event holding only the tapped action's id, fixed at construction.
 */
package unnamed;

/** A smart action tapped on a screen's smart-action views, by the id of the action. */
public abstract class SmartActionEvent {
    public final int actionId;

    protected SmartActionEvent(int actionId) {
        this.actionId = actionId;
    }
}
