/*
 * A mutable request with two constructors: the first asks for a survey by trigger, and the second
 * presents a survey already fetched. The second passes null for trigger, listener and API key and
 * turns testing mode off, then fills the presenter fields. The first leaves those fields null.
 */
package unnamed;

import android.content.Context;

/**
 * A request to show a survey: who asks (context, trigger id, API key, account, listener,
 * testing mode), and what the presenter fills in while showing it (survey data, event sink,
 * flag, prompt type and presentation surface).
 */
public final class SurveyRequest {
    public final Object context;
    public final String triggerId;
    public final Object listener;
    public final String apiKey;
    public final Object account;
    public final boolean testingMode;
    public Object data;
    public Object eventSink;
    public Object flag;
    public Object promptType;
    public Object surfaceType;

    public SurveyRequest(Context context, String triggerId, Object listener, String apiKey, Object account,
            boolean testingMode) {
        this.context = context;
        this.triggerId = triggerId;
        this.listener = listener;
        this.apiKey = apiKey;
        this.account = account;
        this.testingMode = testingMode;
    }

    /**
     * A request to present a survey already fetched: the activity, the request flag, the sink of
     * its events, the account, the survey and how it is shown.
     */
    public SurveyRequest(Context context, Integer flag, Object eventSink, Object account, Object data,
            Object promptType, Object surfaceType) {
        // A request built this way has no listener, so SurveyRequestCallback answers it with an
        // error to the caller rather than the no-survey code.
        this(context, null, null, null, account, false);
        this.flag = flag;
        this.eventSink = eventSink;
        this.data = data;
        this.promptType = promptType;
        this.surfaceType = surfaceType;
    }
}
