package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.MethodCall;

/** The sqflite call type. */
public class SqfliteCall {
    public boolean isNoResult() {
        return noResult;
    }
    public boolean getArgument(String stringValue) {
        return false;
    }
    private boolean noResult;
    private final MethodCall methodCall;
    private final Result result;
    public SqfliteCall(MethodCall methodCall, Result result) {
        this.methodCall = methodCall;
        this.result = result;
    }
}
