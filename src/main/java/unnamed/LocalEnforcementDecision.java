/*
 * Immutable once built: the single flag is final and set only by the constructor.
 */
package unnamed;

/** What local enforcement decided: whether to bypass enforcement. */
public final class LocalEnforcementDecision {
    public final boolean bypassEnforcement;

    public LocalEnforcementDecision(boolean bypassEnforcement) {
        this.bypassEnforcement = bypassEnforcement;
    }
}
