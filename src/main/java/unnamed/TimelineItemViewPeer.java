/*
 * Holds no state and has only an empty constructor, so creating one has no side effects.
 */
package unnamed;

/**
 * The peer of a timeline item of the add-payment-method step. The view's code asks it for nothing
 * beyond being there; the item's content comes from its layout.
 */
public final class TimelineItemViewPeer {
    public TimelineItemViewPeer() {
    }
}
