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
}
