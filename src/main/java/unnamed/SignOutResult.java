/*
 * Carries two Flutter method-channel results and the raw argument map of a sign-out call; all
 * three are set once and exposed as public final fields.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/** Answers a sign-out call: the results told the outcome and the call arguments. */
public final class SignOutResult {
    public final MethodChannel.Result successResult;
    public final MethodChannel.Result errorResult;
    public final Map arguments;

    public SignOutResult(MethodChannel.Result successResult, MethodChannel.Result errorResult, Map arguments) {
        this.successResult = successResult;
        this.errorResult = errorResult;
        this.arguments = arguments;
    }
}
