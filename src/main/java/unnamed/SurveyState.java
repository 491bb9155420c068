/*
 * Five HashMaps keyed by survey id. The two readers lock on this object, but the maps are public
 * final, so callers such as SurveyController.removeData also change them directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What is known about the surveys being shown, by survey id: data, popup mode, answers, time and event sink. */
public final class SurveyState {
    public final Map<String, Object> dataById = new HashMap<>();
    public final Map<String, PopupMode> popupById = new HashMap<>();
    public final Map<String, Object> answersById = new HashMap<>();
    public final Map<String, Long> timeById = new HashMap<>();
    public final Map<String, Object> eventSinkById = new HashMap<>();

    /** How the survey of the session is shown, or null for an unknown session. */
    public synchronized PopupMode popupModeFor(String id) {
        return popupById.get(id);
    }

    /** The data (a {@code SurveyData}) of the session's survey, or null for an unknown session. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T surveyDataFor(String id) {
        // The cast is unchecked: a wrong T fails with a ClassCastException at the call site, not
        // here.
        return (T) dataById.get(id);
    }
}
