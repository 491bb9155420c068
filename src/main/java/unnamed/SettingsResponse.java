/*
 * An immutable wrapper around one SettingsResult set at construction. A null result is stored as
 * is.
 */
package unnamed;

/** Response of a location settings check, wrapping the result. */
public final class SettingsResponse {
    public final SettingsResult result;

    public SettingsResponse(SettingsResult result) {
        this.result = result;
    }
}
