/*
 * The completion callback for one people-cache settings step. a logs the failure as a warning with
 * its throwable. b logs success at debug level with the stopwatch's elapsed milliseconds.
 * eventCode tells the steps apart in both messages.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Logs how a flag registration or settings load of a {@link PeopleCacheManager} ended and how long it took. */
public final class SettingsCallback implements jhn {
    private final PeopleCacheManager owner;
    private final irj stopwatch;
    private final int eventCode;

    public SettingsCallback(PeopleCacheManager owner, irj stopwatch, int eventCode, char[] unused) {
        this.owner = owner;
        this.stopwatch = stopwatch;
        this.eventCode = eventCode;
    }

    @Override
    public void a(Throwable failure) {
        Log.w("PeopleCache", "settings step " + eventCode + " failed", failure);
    }

    @Override
    public void b(Object result) {
        // The elapsed time is read when b runs, so it covers the span up to the moment the result
        // arrived.
        Log.d("PeopleCache", "settings step " + eventCode + " done in " + stopwatch.a(TimeUnit.MILLISECONDS) + " ms");
    }
}
