/*
 * Eager singleton with a private constructor; its one MutualCirclesFlags is built at class load
 * and shared.
 */
package unnamed;

/** Where the device-contact suggestion flags are read: {@link #instance}'s {@link #flags}. */
public final class FlagConfigHolder {
    public static final FlagConfigHolder instance = new FlagConfigHolder();

    public final MutualCirclesFlags flags = new MutualCirclesFlags();

    private FlagConfigHolder() {
    }
}
