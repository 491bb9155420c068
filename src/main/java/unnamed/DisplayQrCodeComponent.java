/*
 * Component interface through which the screen obtains its peer.
 */
package unnamed;

/** What the display-QR-code screen's component gives it: its peer. */
public interface DisplayQrCodeComponent {
    DisplayQrCodeActivityPeer buildPeer();
}
