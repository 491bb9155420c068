/*
 * A stateless peer with only a public no-argument constructor, so any component can create one
 * without arguments.
 */
package unnamed;

/**
 * The peer of the share sheet's card preview ({@code ShareCardPreviewView}). The view's code asks it for nothing beyond being there; the view's content
 * comes from its layout.
 */
public final class ShareCardPreviewViewPeer {
    public ShareCardPreviewViewPeer() {
    }
}
