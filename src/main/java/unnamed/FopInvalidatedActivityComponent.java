/*
 * One accessor, from which the screen obtains its peer.
 */
package unnamed;

/** What an activity component gives the invalidated-payment-method screen: its peer. */
public interface FopInvalidatedActivityComponent {
    FopInvalidatedActivityPeer fopInvalidatedActivityPeer();
}
