/*
 * forActivity reads the activity's simple class name once. Each span is then named that owner, a
 * space, and the requested name; for example MainActivity and load give "MainActivity load".
 */
package unnamed;

import android.app.Activity;

/** The {@link TracingSpanProvider} of an activity: its spans carry the activity's name. */
public final class TracingSpanProviders {
    private TracingSpanProviders() {}

    public static TracingSpanProvider forActivity(Activity activity) {
        String owner = activity.getClass().getSimpleName();
        return name -> new TraceSection2(owner + " " + name);
    }
}
