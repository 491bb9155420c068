/*
 * Turns the outcome of one people-cache setup step into a warning log and, where it can, a logged
 * event. Failures arrive through a and successes through b. The kind chosen at construction
 * selects the action and component numbers, and only kind 16 inspects a successful result.
 */
package unnamed;

import android.util.Log;

/**
 * Logs how the setup steps of a {@link PeopleCacheManager} ended; the kind tells which step:
 * 16 the account load (a failed login is logged even when the load succeeded), 17 the search
 * handler, 18 the autocompleter, 19 a session's view of the search handler (target: the
 * session's config), 20 a load of the people cache (target: the manager's log handle).
 */
public final class ManagerCallback implements jhn {
    private static final String TAG = "PeopleCache";

    private final Object target;
    private final int kind;

    public ManagerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a(Throwable failure) {
        // Example: kind 17 with a failure logs a warning naming step 5 of component 40, then logs
        // event 5 against the manager's database if the target is a PeopleCacheManager. Kind 20
        // and any other unlisted kind fall through to the default branch.
        switch (kind) {
            case 16:
                log(4, 41, failure);
                return;
            case 17:
                log(5, 40, failure);
                return;
            case 18:
                log(6, 40, failure);
                return;
            case 19:
                // The manager logs its own search-handler failure; a session adds nothing.
                return;
            default:
                Log.w(TAG, "people cache load failed", failure);
                ResultUtils.logEvent(target, 11, ResultUtils.statusCodeOf(failure), null, EventSource.DEFAULT);
        }
    }

    @Override
    public void b(Object result) {
        // A load that succeeded but reports FAILED_NOT_LOGGED_IN is logged as a kind-16 failure.
        // If no cause is given, an IllegalStateException is created so the log always has a
        // throwable.
        if (kind == 16 && result instanceof AccountData
                && ((AccountData) result).loggedInAccountStatus == AccountStatus.FAILED_NOT_LOGGED_IN) {
            Throwable cause = ((AccountData) result).failureCause;
            log(4, 41, cause != null ? cause : new IllegalStateException("account not logged in"));
        }
    }

    private void log(int action, int component, Throwable failure) {
        Log.w(TAG, "setup step " + action + " of component " + component + " failed", failure);
        // A target that is not a PeopleCacheManager gets only the warning, because the event needs
        // the manager's database.
        if (target instanceof PeopleCacheManager) {
            ResultUtils.logEvent(((PeopleCacheManager) target).database, action, ResultUtils.statusCodeOf(failure), null, EventSource.DEFAULT);
        }
    }
}
