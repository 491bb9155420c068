/*
 * Declares the single accessor a component uses to supply the peer.
 */
package unnamed;

/** What a component gives a {@code MandateShareQrCodeView}: its peer. */
public interface MandateShareQrCodeViewEntryPoint {
    MandateShareQrCodeViewPeer peer();
}
