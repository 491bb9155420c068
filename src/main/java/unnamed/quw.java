/*
 * Completes a Flutter method-channel result when a task succeeds, with p1 choosing what the reply
 * carries.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Answers a Dart call when its task succeeds (case 1: the feedback report was started). */
public final class quw implements TaskSuccessListener {
    final Result p0;
    final int p1;

    public quw(Result arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    @Override
    public void onSuccess(Object result) {
        switch (p1) {
            case 1:
                // Case 1 replies with null and discards the task's result; every other case passes
                // the result through.
                p0.success(null);
                return;
            default:
                p0.success(result);
        }
    }
}
