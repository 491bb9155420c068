/*
 * A single accessor that a component implements to hand the selector its peer.
 */
package unnamed;

/** What a component gives a {@code ContactSelectorView}: its peer. */
public interface ContactSelectorViewPeerEntryPoint {
    ContactSelectorViewPeer contactSelectorViewPeer();
}
