/*
 * Defines an empty peer whose no-argument constructor lets the component create it.
 */
package unnamed;

/**
 * The peer of a {@code MandateShareQrCodeView}. The view's code asks it for nothing beyond being there, so it holds
 * no state.
 */
public final class MandateShareQrCodeViewPeer {
    public MandateShareQrCodeViewPeer() {
    }
}
