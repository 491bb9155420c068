/*
 * Gives a selector item view access to its peer.
 */
package unnamed;

/** What a component gives a {@code WrapperSelectorItemView}: its peer. */
public interface SelectorItemViewComponent {
    SelectorItemViewPeer selectorItemViewPeer();
}
