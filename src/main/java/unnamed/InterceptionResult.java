package unnamed;

/** Whether the app handles a push message itself instead of showing it, and why. */
public final class InterceptionResult {
    public final boolean shouldIntercept;
    public final String reason;

    public InterceptionResult(boolean shouldIntercept, String reason) {
        this.shouldIntercept = shouldIntercept;
        this.reason = reason;
    }
}
