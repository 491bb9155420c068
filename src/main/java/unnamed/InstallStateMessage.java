/*
 * Mutable install-state update that is filled through its setters before it is sent. The int
 * constructor argument is ignored, so every field starts null or 0.
 */
package unnamed;

/** Install state update sent to Flutter; the constructor argument is a layout marker. */
public final class InstallStateMessage {
    public InstallStatus installStatus;
    public long bytesDownloaded;
    public long totalBytes;

    public InstallStateMessage(int unused) {
    }

    public void setInstallStatus(InstallStatus installStatus) {
        this.installStatus = installStatus;
    }

    public void setBytesDownloaded(long bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
}
