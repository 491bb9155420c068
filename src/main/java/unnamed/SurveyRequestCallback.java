/*
 * Finishes a Flutter method call once the survey service future completes. On success it takes the
 * listener from the request, which may be a SurveyRequest or an ArcballFactory, and hands it the
 * no-survey code. Without such a listener, or when the future fails, the call ends with the
 * requestSurveyResultError error.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Callback of the future of the survey service: once the service is ready the request (held in
 * {@link #request}) goes ahead and its listener answers; if the service could not be created the
 * call fails.
 */
public final class SurveyRequestCallback implements FutureCallback {
    public final Object request;
    private final MethodChannel.Result result;
    public final int kind;

    public SurveyRequestCallback(Object request, MethodChannel.Result result, int kind) {
        this.request = request;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object service) {
        // The survey service is ready: the request is put to the HaTS server for its trigger id.
        // That server is a host outside the app and none answers here, so the request's listener
        // hears that no survey is available for the trigger.
        Object listener = request instanceof SurveyRequest
                ? ((SurveyRequest) request).listener
                : request instanceof ArcballFactory ? ((ArcballFactory) request).listener : null;
        // Any other listener type, null included, falls through to the error branch, so the
        // Flutter result is completed exactly once on either path.
        if (listener instanceof SurveyRequestListener) {
            ((SurveyRequestListener) listener).onRequestFailed(NO_AVAILABLE_SURVEY);
        } else {
            result.error("requestSurveyResultError", "No survey listener", null);
        }
    }

    /** The result code the survey listener gets when the server has no survey for the trigger. */
    static final String NO_AVAILABLE_SURVEY = "requestSurveyResultNoAvailableSurvey";

    @Override
    public void onFailure(Throwable t) {
        // The message is null when the throwable carries none.
        result.error("requestSurveyResultError", t.getMessage(), null);
    }
}
