package unnamed;

import android.net.Uri;

/** The image request type. */
public class ImageRequest {
    private final Uri uri;
    private final int value;
    public ImageRequest(Uri uri, int value) {
        this.uri = uri;
        this.value = value;
    }
}
