/*
 * Implementations receive no details, so they must re-read whatever values they need.
 */
package unnamed;

/** Told when the config values it filters on change. */
public interface ConfigListener {
    void notifyChanged();
}
