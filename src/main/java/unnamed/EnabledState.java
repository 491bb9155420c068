/*
 * Carries no data; instances differ only by identity, since equals is not overridden.
 */
package unnamed;

/** State of a feature that is turned on. */
public final class EnabledState {
    public EnabledState() {
    }
}
