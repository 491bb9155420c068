/*
 * Captures a Flutter reply and a value so the reply can be sent later, on whichever executor runs
 * this task.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Answers a method call with its value when run (on the executor that owns the reply). */
public final class SuccessTask implements Runnable {
    private final Result result;
    private final Object value;

    public SuccessTask(Result result, Object value, int kind) {
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        // Must run only once, because a MethodChannel reply can be submitted only once.
        result.success(value);
    }
}
