/*
 * An immutable holder of one int source, fixed at construction. Nothing here checks its range.
 */
package unnamed;

/** Provides the compliance settings; {@link #source} selects where they are read. */
public final class SettingsProvider {
    public final int source;

    public SettingsProvider(int source) {
        this.source = source;
    }
}
