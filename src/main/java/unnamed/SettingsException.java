/*
 * Checked exception that SettingsReader.readSetting catches and logs instead of rethrowing.
 */
package unnamed;

public final class SettingsException extends Exception {
    public SettingsException(String message) {
        super(message);
    }

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }
}
