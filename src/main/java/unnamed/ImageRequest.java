/*
 * Immutable pair of a source image URI and an integer quality level for one encode request.
 */
package unnamed;

import android.net.Uri;

/** A request to encode the image at a URI; quality 1 asks for the high-quality encoder. */
public class ImageRequest {
    public final Uri uri;
    public final int quality;

    public ImageRequest(Uri uri, int quality) {
        this.uri = uri;
        this.quality = quality;
    }
}
