/*
 * A static alias; of returns a new ActivityRequest wrapping the given object, exactly as
 * ActivityRequest.of does.
 */
package unnamed;

/**
 * Makes the {@link ActivityRequest} an activity is started for: the request comes back with the
 * started activity's result.
 */
public final class ActivityRequestKey {
    private ActivityRequestKey() {}

    public static ActivityRequest of(Object request) {
        return ActivityRequest.of(request);
    }
}
