package unnamed;

/** The peer of the view that shows the watermark over a scanned QR code; the view's content comes from its layout. */
public final class ScanQrWatermarkPeer {
}
