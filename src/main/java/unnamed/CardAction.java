/*
 * Holds a presence bit field and a target; DEFAULT_INSTANCE is one shared empty action.
 */
package unnamed;

/** What tapping a reward card does: open its target (presence bit 128). */
public final class CardAction {
    public static final CardAction DEFAULT_INSTANCE = new CardAction();
    public int bitField0;
    public ActionTarget target;
}
