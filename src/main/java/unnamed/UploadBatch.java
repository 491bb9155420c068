/*
 * Immutable pair of a stored row id and its detail object for one upload batch in the queue.
 */
package unnamed;

/** A batch of measurement data queued for upload: its row id and detail. */
public final class UploadBatch {
    public final long rowId;
    public final Object detail;

    public UploadBatch(long rowId, Object detail) {
        this.rowId = rowId;
        this.detail = detail;
    }
}
