/*
 * Holds one snapshot of in-app update progress. status and totalBytesToDownload are set from the
 * same constructor arguments as installStatus and totalBytes, so each pair always matches.
 */
package unnamed;

/** An install state update of an in-app update: status code and download progress. */
public final class InstallStateEvent {
    public final int installStatus;
    /** Same as {@link #installStatus}. */
    public final int status;
    public final long bytesDownloaded;
    public final long totalBytes;
    /** Same as {@link #totalBytes}. */
    public final long totalBytesToDownload;

    public InstallStateEvent(int installStatus, long bytesDownloaded, long totalBytes) {
        this.installStatus = installStatus;
        this.status = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.totalBytesToDownload = totalBytes;
    }
}
