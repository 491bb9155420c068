/*
 * Implemented by a component to hand out the watermark view's peer.
 */
package unnamed;

/** Gives the peer of the view that shows the watermark over a scanned QR code. */
public interface ScanQrWatermarkEntryPoint {
    ScanQrWatermarkPeer scanQrWatermarkPeer();
}
