/*
 * A single accessor a component implements, so the view can fetch its peer from that component.
 */
package unnamed;

/** What a component gives a {@code ShareCardPreviewView}: its peer. */
public interface ShareCardPreviewViewPeerEntryPoint {
    ShareCardPreviewViewPeer shareCardPreviewViewPeer();
}
