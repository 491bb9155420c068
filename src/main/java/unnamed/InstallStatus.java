/*
 * Names the install states of an in-app update that are reported to Flutter.
 */
package unnamed;

/** Install status of an in-app update, as reported to Flutter. */
public enum InstallStatus {
    UNKNOWN,
    PENDING,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLING,
    INSTALLED,
    FAILED,
    CANCELED
}
