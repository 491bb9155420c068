/*
 * A FutureCallback that only logs. Success is logged at debug level with the time read from the
 * timer, and failure at warning level with the throwable. Both lines carry the cache status
 * captured when the callback was created.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Logs how a people-autocomplete warm-up ended, with its duration and the cache status it started with. */
public final class WarmUpCallback implements FutureCallback {
    private final PeopleAutocomplete owner;
    private final ElapsedTimer timer;
    private final int startStatus;

    public WarmUpCallback(PeopleAutocomplete owner, ElapsedTimer timer, int startStatus) {
        this.owner = owner;
        this.timer = timer;
        this.startStatus = startStatus;
    }

    @Override
    public void onSuccess(Object value) {
        // The elapsed time is read only when the warm-up completes.
        Log.d("PeopleAutocomplete", "warm-up done in " + timer.elapsed(TimeUnit.MILLISECONDS) + " ms, cache status " + startStatus);
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("PeopleAutocomplete", "warm-up failed, cache status " + startStatus, t);
    }
}
