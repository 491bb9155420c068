/*
 * Implements a two-way callback. A failure is logged as a warning with the throwable attached, and
 * a success as a debug line with the stopwatch's reading in milliseconds; the result value itself
 * is ignored. Both lines carry the event code, so the two outcomes of one call can be matched in
 * the log.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Logs how long a People API warm-up call of a {@link PeopleAutocompleteClient} took and how it ended. */
public final class TimedCallback implements jhn {
    private final PeopleAutocompleteClient client;
    private final irj stopwatch;
    private final int eventCode;

    public TimedCallback(PeopleAutocompleteClient client, irj stopwatch, int eventCode, char[] unused) {
        this.client = client;
        this.stopwatch = stopwatch;
        this.eventCode = eventCode;
    }

    @Override
    public void a(Throwable failure) {
        Log.w("PeopleAutocomplete", "call " + eventCode + " failed", failure);
    }

    @Override
    public void b(Object result) {
        // The stopwatch is read when this callback fires, so the time includes any delay before
        // the result was delivered.
        Log.d("PeopleAutocomplete", "call " + eventCode + " done in " + stopwatch.a(TimeUnit.MILLISECONDS) + " ms");
    }
}
