package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.MethodCall;

/** A method call of the sqflite plugin with the result it must answer. */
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
