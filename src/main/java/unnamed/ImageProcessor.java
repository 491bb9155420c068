/*
 * Defines two frame-processing entry points whose defaults throw, so each implementation overrides
 * only the one its pipeline calls.
 */
package unnamed;

/**
 * Processes camera frames. Implementations override the variant their pipeline uses: the barcode
 * scanner {@link #execute}, the image stream {@link #processImage}.
 */
public interface ImageProcessor {

    /** Processes one frame and returns a future for the work. */
    default jib execute(Object image) {
        // Reached when an implementation did not override execute; the exception names the method
        // that was called.
        throw new UnsupportedOperationException("execute");
    }

    /** Converts one frame and returns a future of the result. */
    default ResultFuture processImage(Object image) {
        throw new UnsupportedOperationException("processImage");
    }
}
