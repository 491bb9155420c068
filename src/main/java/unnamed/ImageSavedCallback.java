/*
 * Turns the outcome of saving a picture into the answer of one Flutter method-channel call.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Answers a take-picture call once the image file is saved, or with the error that stopped it. */
public final class ImageSavedCallback {
    private final MethodChannel.Result result;

    public ImageSavedCallback(MethodChannel.Result result) {
        this.result = result;
    }

    /** The image was written to {@code path}. */
    public void onImageSaved(String path) {
        result.success(path);
    }

    /**
     * Answers with the error code IOError and the exception's message; a channel result takes one
     * answer, so call either this or onImageSaved, once.
     */
    public void onError(Exception e) {
        result.error("IOError", e.getMessage(), null);
    }
}
