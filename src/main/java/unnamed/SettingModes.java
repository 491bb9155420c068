/*
 * Maps a setting mode code to its stored proto number by delegating to ObjectUtils.numberOf. It
 * adds no checks of its own.
 */
package unnamed;

/** The proto number stored for an auto-link setting mode code; see {@link ObjectUtils#numberOf}. */
public final class SettingModes {
    private SettingModes() {}

    public static int toValue(int code) {
        return ObjectUtils.numberOf(code);
    }
}
