/*
 * Two outcomes, each paired with the integer code an UploadStatus stores: success is 1 and failure
 * is 2.
 */
package unnamed;

/** How the upload of a measurement batch ended, with the code an {@link UploadStatus} carries. */
public enum UploadOutcome {
    SUCCESS(1),
    FAILURE(2);

    public final int code;

    UploadOutcome(int code) {
        this.code = code;
    }
}
