/*
 * Interfaces only: an implementation hands out an upload manager and an identity, and callers act
 * through the single method of each nested interface.
 */
package unnamed;

/** The measurement runtime's upload manager and app identity, as its service tasks use them. */
public interface MeasurementComponent {
    UploadManager getUploadManager();

    Identity getIdentity();

    /** Tracks the upload state of batches. */
    interface UploadManager {
        void updateStatus(UploadStatus status);
    }

    /** The app's measurement identity. */
    interface Identity {
        /** Caches the app instance id; null clears it. */
        void setAppInstanceId(String appInstanceId);
    }
}
