/*
 * A plain mutable holder. Both fields start null, and enabled is boxed, so it may be null.
 */
package unnamed;

/** A settings change: the new value (optional) and whether the setting is enabled. */
public final class SettingUpdate {
    public CallingApp value;
    public Boolean enabled;
}
