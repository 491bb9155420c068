/*
 * Pairs a Flutter call with its reply channel; method and argument only read through to the call.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * A Flutter method call together with the result it must be answered on, as handed to a
 * {@link CallHandler}. The handler reads the call's method and arguments and replies through
 * {@link #result}.
 */
public final class MethodCallRequest {
    public final MethodCall call;
    public final MethodChannel.Result result;

    public MethodCallRequest(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        this.result = result;
    }

    public String method() {
        return call.method;
    }

    /**
     * The cast to T is unchecked, so a wrong type shows up as a ClassCastException where the
     * caller uses the value; a missing key gives null.
     */
    public <T> T argument(String key) {
        return call.argument(key);
    }
}
