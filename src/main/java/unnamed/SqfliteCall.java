/*
 * Pairs a Flutter method call with the Result that must answer it, and reads the call's arguments
 * by key.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;

/** A sqflite method call together with the result it must be answered through. */
public class SqfliteCall {
    public final MethodCall methodCall;
    public final Result result;

    public SqfliteCall(MethodCall methodCall, Result result) {
        this.methodCall = methodCall;
        this.result = result;
    }

    public Object getArgument(String key) {
        // A missing key yields null.
        return methodCall.argument(key);
    }

    /** Whether the caller asked for no result ("noResult" is true). */
    public boolean isNoResult() {
        // Boolean.TRUE.equals treats a missing or null argument, and any non-Boolean value, as
        // false.
        return Boolean.TRUE.equals(methodCall.argument("noResult"));
    }
}
