/*
 * Both methods are defaults that throw IllegalStateException. A component supplies a peer only by
 * overriding the matching method, and calling the other fails at run time.
 */
package unnamed;

/**
 * Creates peers from a component: a view component gives the peer of a back-emitting edit field
 * (the field is the current scope), an activity component that of the UPI in-app payment screen.
 * A component that has no such peer refuses, as a component missing the entry point would.
 */
public interface PeerComponent {
    default BackEmittableEditPeer getPeer() {
        throw new IllegalStateException("Missing entry point: this component has no BackEmittableEditPeer.");
    }

    default UpiInAppPaymentPeer upiInAppPaymentPeer() {
        throw new IllegalStateException("Missing entry point: this component has no UpiInAppPaymentPeer.");
    }
}
