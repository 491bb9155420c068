/*
 * Gives access to an account's settings uploader.
 */
package unnamed;

/** Entry point of an account's component for the account's settings uploader. */
public interface AccountComponent {
    SettingsUploader getSettingsUploader();
}
