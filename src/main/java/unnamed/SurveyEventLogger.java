/*
 * A single shared logger that writes survey events to the debug log. The event and the API key are
 * accepted, but only the time and the activity's class name are written, and the activity must not
 * be null.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

/** Logs survey events with their time and the API key of the survey client. */
public final class SurveyEventLogger {
    private static final SurveyEventLogger INSTANCE = new SurveyEventLogger();

    public static SurveyEventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(SurveyEvent event, long seconds, int nanos, Activity activity, String apiKey) {
        Log.d("SurveyEventLogger", "survey event at " + seconds + "." + nanos + " in " + activity.getClass().getSimpleName());
    }
}
