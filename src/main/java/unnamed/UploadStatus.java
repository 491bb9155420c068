/*
 * Immutable result of one batch upload, fixed at construction. The code is an outcome code such as
 * UploadOutcome.code, and detail is an untyped extra that may be null.
 */
package unnamed;

/** Outcome of uploading a batch: its row id, an outcome code and detail. */
public final class UploadStatus {
    public final long rowId;
    public final int code;
    public final Object detail;

    public UploadStatus(long rowId, int code, Object detail) {
        this.rowId = rowId;
        this.code = code;
        this.detail = detail;
    }
}
