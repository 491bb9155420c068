/*
 * Lets an activity component hand the subscription screen its SubscriptionActivityPeer.
 */
package unnamed;

/** What an activity component gives the subscription screen: its peer. */
public interface SubscriptionActivityComponent {
    SubscriptionActivityPeer subscriptionActivityPeer();
}
