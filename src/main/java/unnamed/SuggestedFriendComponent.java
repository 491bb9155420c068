/*
 * Lets a component create the SuggestedFriendPeer for a suggested friend item.
 */
package unnamed;

/** What a component gives a {@code SuggestedFriendItemView}: its peer. */
public interface SuggestedFriendComponent {
    SuggestedFriendPeer createPeer();
}
