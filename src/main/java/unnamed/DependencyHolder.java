/*
 * Keeps one object under the name gnpConfig, set at construction and never reassigned.
 */
package unnamed;

/** Holds one dependency for later use. */
public final class DependencyHolder {
    public final Object gnpConfig;

    public DependencyHolder(Object gnpConfig) {
        this.gnpConfig = gnpConfig;
    }
}
