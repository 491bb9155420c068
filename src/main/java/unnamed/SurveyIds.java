/*
 * An immutable triple of ids. The constructor takes trigger, then session, then survey, and
 * passing the strings in another order would still compile.
 */
package unnamed;

/** Identifies a survey being shown: the trigger, session and survey ids. */
public final class SurveyIds {
    public final String triggerId;
    public final String sessionId;
    public final String surveyId;

    public SurveyIds(String triggerId, String sessionId, String surveyId) {
        this.triggerId = triggerId;
        this.sessionId = sessionId;
        this.surveyId = surveyId;
    }
}
