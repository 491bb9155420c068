package unnamed;

import android.net.Uri;

/** A request to encode the image at a URI, with the kind of output wanted. */
public class ImageRequest {
    private final Uri uri;
    private final int value;
    public ImageRequest(Uri uri, int value) {
        this.uri = uri;
        this.value = value;
    }
}
