/*
 * A mutable holder of one boxed flag. It starts null until set.
 */
package unnamed;

/** Holds whether a setting is enabled (null when unknown). */
public final class SettingsHolder {
    public Boolean enabled;
}
