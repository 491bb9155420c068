/*
 * A single accessor that a component implements so the search bar can obtain its peer.
 */
package unnamed;

/** What a component gives a {@code ContactSelectorSearchBarView}: its peer. */
public interface ContactSelectorSearchBarViewPeerEntryPoint {
    ContactSelectorSearchBarViewPeer contactSelectorSearchBarViewPeer();
}
