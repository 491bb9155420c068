/*
 * Immutable one-field holder; instances come only from of, which stores the request unchanged,
 * null included.
 */
package unnamed;

/** A request an activity is started for; its payload comes back with the activity's result. */
public final class ActivityRequest {
    public final Object payload;

    private ActivityRequest(Object payload) {
        this.payload = payload;
    }

    public static ActivityRequest of(Object request) {
        return new ActivityRequest(request);
    }
}
