/*
 * Holds one install progress report: a status code and two byte counts. Each setter throws
 * IllegalStateException on null, and setInstallStatus also throws on 0, the value the codecs treat
 * as unset.
 */
package unnamed;

public final class InstallState {
    /**
     * Stays 0 until setInstallStatus is called.
     */
    public int installStatus;
    public Long bytesDownloaded;
    public Long totalBytesToDownload;

    public final void setBytesDownloaded(Long bytesDownloaded2) {
        if (bytesDownloaded2 == null) {
            throw new IllegalStateException("Nonnull field \"bytesDownloaded\" is null.");
        }
        this.bytesDownloaded = bytesDownloaded2;
    }

    public final void setTotalBytesToDownload(Long totalBytesToDownload2) {
        if (totalBytesToDownload2 == null) {
            throw new IllegalStateException("Nonnull field \"totalBytesToDownload\" is null.");
        }
        this.totalBytesToDownload = totalBytesToDownload2;
    }

    public final void setInstallStatus(int installStatus2) {
        if (installStatus2 == 0) {
            throw new IllegalStateException("Nonnull field \"installStatus\" is null.");
        }
        this.installStatus = installStatus2;
    }
}
