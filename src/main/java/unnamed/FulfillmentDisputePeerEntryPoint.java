/*
 * Lets an activity's component hand out the dispute screen's peer.
 */
package unnamed;

/** What an activity's component gives the fulfillment dispute screen: its peer. */
public interface FulfillmentDisputePeerEntryPoint {
    FulfillmentDisputeActivityPeer fulfillmentDisputeActivityPeer();
}
