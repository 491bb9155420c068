/*
 * forName takes a name and returns nothing; atWarning returns null on every call.
 */
package unnamed;

/** State and operations used by ActiveNotificationCounterImpl, ChimeSettingsProvider, DeviceSettingsProvider, ThreadSettingsProvider. */
public final class GnpLogger {
    public static void forName(String arg0) {
    }

    public Object atWarning() {
        return null;
    }
}
