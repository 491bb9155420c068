/*
 * Keeps one shared instance that holds the survey in progress, the per-survey maps, the account,
 * key and trigger of the request, and timing fields. The lock, the showing flag and the listener
 * list are static, so every caller in the process shares them. notifyChange runs the listeners on
 * the calling thread. removeData takes a survey out of every per-id map and out of the current
 * slot.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide state of survey display: the survey being shown, the state kept per survey, the
 * account and trigger it was requested for, and whether a survey is showing right now. Changes of
 * the shown survey are announced to the registered listeners.
 */
public final class SurveyController {
    private static final String TAG = "SurveyController";

    public static final SurveyController instance = new SurveyController();
    /** Guards show and dismiss decisions. */
    public static final Object lock = new Object();
    /** Whether a survey is being shown. */
    public static final AtomicBoolean showing = new AtomicBoolean();
    /**
     * The copy-on-write list lets listeners be added while notifyChange is walking the list
     * without a ConcurrentModificationException; this class only ever adds to it.
     */
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public final SurveyStateStore stateStore = new SurveyStateStore();
    public final SurveyState state = new SurveyState();
    /** The same store as {@link #state}, under the name the survey callbacks read it by. */
    public final SurveyState surveyStore = state;
    public final TimeSource clock = TimeSource.SYSTEM;
    public SurveyData data;
    public EventSink eventSink;
    public String apiKey = "";
    public String clientName = "";
    public String accountName = "";
    public String currentTrigger;
    public iup keyValues;
    /** Surveys requested before this time (in millis) are no longer shown. */
    public long oldestValid;
    /** Time spent in the current survey, in millis. */
    public long time;
    public int sessionCount;

    private SurveyController() {}

    /** Registers a listener of survey changes. */
    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /** Tells the listeners that the shown survey changed. */
    public static void notifyChange() {
        // Listeners run one after another in the order they were registered; an exception thrown
        // by one stops the rest.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** Forgets the survey data, so the survey is not shown again. */
    public void removeData(SurveyData surveyData) {
        if (surveyData == null) {
            return;
        }
        String id = surveyData.id();
        // A survey without an id is still cleared from the current slot, but no per-id entry can
        // be removed for it.
        if (id != null) {
            state.dataById.remove(id);
            state.popupById.remove(id);
            state.answersById.remove(id);
            state.timeById.remove(id);
            state.eventSinkById.remove(id);
        }
        // The comparison is by identity, so only the very object that is current gets cleared, not
        // an equal copy.
        if (data == surveyData) {
            data = null;
        }
    }

    /** Reports the outcome of a show request. */
    public void report(SurveyShowEvent event, ShowOutcome outcome, Context context) {
        // Only writes a log line; the context is not used.
        Log.d(TAG, "Survey show event " + event + " outcome " + outcome);
    }
}
