/*
 * Keeps the activity and extension registry fixed at construction, alongside a mutable params
 * field; exit finishes the held activity.
 */
package unnamed;

/**
 * The logic of the screen shown when a form of payment was invalidated: it holds the activity,
 * the screen's parameters (read from the launching intent) and the extension registry they are
 * parsed with, and leaves the screen on exit. The activity's component builds it.
 */
public final class FopInvalidatedActivityPeer {
    public final PaycoreActivity activity;
    public final Object extensionRegistry;
    /** The screen's parameters; null until read from the intent. */
    public FopInvalidatedActivityParams params;

    public FopInvalidatedActivityPeer(PaycoreActivity activity, Object extensionRegistry) {
        this.activity = activity;
        this.extensionRegistry = extensionRegistry;
    }

    /** Leaves the screen. */
    public void exit() {
        // Finishing the activity is the only effect; params and the registry are left as they are.
        activity.finish();
    }
}
