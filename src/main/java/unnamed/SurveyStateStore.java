/*
 * Keeps, per session id, how its survey is presented and the survey's data in two maps. Every
 * method holds the instance lock, so a reader never sees one map changed without the other.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The surveys being shown, by session id: how each is presented and its data. */
public final class SurveyStateStore {
    private final Map<String, PresentationMode> modes = new HashMap<>();
    private final Map<String, SurveyData> data = new HashMap<>();

    /**
     * A repeated session id replaces both entries, and a null survey data is still stored
     * alongside its mode.
     */
    public synchronized void put(String sessionId, PresentationMode mode, SurveyData surveyData) {
        modes.put(sessionId, mode);
        data.put(sessionId, surveyData);
    }

    public synchronized void remove(String sessionId) {
        modes.remove(sessionId);
        data.remove(sessionId);
    }

    /** How the session's survey is shown, or null for an unknown session. */
    public synchronized PresentationMode getPresentationMode(String sessionId) {
        return modes.get(sessionId);
    }

    public synchronized SurveyData getSurveyData(String sessionId) {
        return data.get(sessionId);
    }
}
