/*
 * Exposes the review-transaction peer so the screen can get it from its component.
 */
package unnamed;

/** What an activity component gives the review-transaction screen: its peer. */
public interface ReviewTransactionActivityComponent {
    ReviewTransactionActivityPeer reviewTransactionActivityPeer();
}
