/*
 * Passes the future's outcome on to a Flutter method channel. Each outcome sends exactly one reply
 * on the stored result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Callback of the future of the survey service for a present call: answers whether presenting could start. */
public final class PresentSurveyCallback implements FutureCallback {
    public final PresentSurveyRequest request;
    private final MethodChannel.Result result;

    public PresentSurveyCallback(PresentSurveyRequest request, MethodChannel.Result result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void onSuccess(Object service) {
        // The service passed in is not inspected; any success replies with the fixed success
        // string.
        result.success("presentSurveyResultSuccess");
    }

    @Override
    public void onFailure(Throwable t) {
        // Sends the error code with the throwable's message, which may be null, and no error
        // details.
        result.error("presentSurveyResultError", t.getMessage(), null);
    }
}
