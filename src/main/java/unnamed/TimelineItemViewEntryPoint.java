/*
 * Has one factory method that supplies the peer the view uses.
 */
package unnamed;

/** What a component gives a {@code TimelineItemView}: its peer. */
public interface TimelineItemViewEntryPoint {
    TimelineItemViewPeer createPeer();
}
