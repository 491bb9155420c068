/*
 * Immutable pair of an intercept decision and its reason, both fixed at construction. Nothing here
 * checks the reason for null.
 */
package unnamed;

/** Whether the app handles a push message itself instead of showing it, and why. */
public final class InterceptionResult {
    public final boolean shouldIntercept;
    public final InterceptionReason reason;

    public InterceptionResult(boolean shouldIntercept, InterceptionReason reason) {
        this.shouldIntercept = shouldIntercept;
        this.reason = reason;
    }
}
