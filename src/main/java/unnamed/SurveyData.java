/*
 * Holds one fetched survey and the identifiers that go with it. id, sessionId and ids are set only
 * in the constructor and are exposed through getters, while the other fields are public and can be
 * changed. SurveyController.removeData uses id() as the key into its per-survey maps.
 */
package unnamed;

/**
 * A survey fetched from HaTS for one trigger: its ids, fetch time, payload (questions and
 * prompt/completion configs) and why no survey was available, if so.
 */
public class SurveyData {
    public String triggerId;
    public String surveyId;
    private String sessionId;
    /** Key under which the presenter tracks this survey; null if not yet assigned. */
    private String id;
    /** Fetch time in milliseconds. */
    public long timestamp;
    public SurveyPayload payload;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public String noSurveyReason;
    public iup backendErrors;
    /** Metadata (trigger, survey and session ids) of this survey. */
    public SurveyMetadata sessionData;
    private SurveyIds ids;

    public SurveyData(String triggerId, String surveyId, String sessionId, String id, long timestamp,
            SurveyPayload payload, SurveyMetadata surveyMetadata, SurveyIds ids) {
        this.triggerId = triggerId;
        this.surveyId = surveyId;
        this.sessionId = sessionId;
        // May be null; a null id means removeData can clear only the current-survey slot.
        this.id = id;
        this.timestamp = timestamp;
        this.payload = payload;
        this.sessionData = surveyMetadata;
        this.ids = ids;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String id() {
        return id;
    }

    public SurveyMetadata getSurveyMetadata() {
        return sessionData;
    }

    public SurveyIds getIds() {
        return ids;
    }
}
