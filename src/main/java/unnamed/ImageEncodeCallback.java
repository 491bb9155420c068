/*
 * Reports the outcome of an image-encoding future to a Flutter MethodChannel result. A success
 * passes the JPEG path string, and a failure becomes an error code chosen by the exception's type.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;

final class ImageEncodeCallback implements FutureCallback {
    private final MethodChannel.Result result;

    public ImageEncodeCallback(MethodChannel.Result result) {
        this.result = result;
    }

    public final void onSuccess(Object jpegEncodedImagePath) {
        // The value must be a String, or this cast throws ClassCastException.
        this.result.success((String) jpegEncodedImagePath);
    }

    public final void onFailure(Throwable t) {
        if (this.result != null) {
            // Subclasses count as their parent type, so a FileNotFoundException is an IOException
            // and yields temporary_file_not_created.
            if (t instanceof IllegalArgumentException) {
                this.result.error("invalid_image", t.toString(), t.getMessage());
            } else if (t instanceof IOException) {
                this.result.error("temporary_file_not_created", t.toString(), t.getMessage());
            } else {
                this.result.error("unknown_error", t.toString(), t.getMessage());
            }
        }
    }
}
