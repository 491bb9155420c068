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
    }

    @Override
    public void onFailure(Throwable t) {
        result.error("requestSurveyResultError", t.getMessage(), null);
    }
}
