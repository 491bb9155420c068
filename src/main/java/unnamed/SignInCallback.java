package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/**
 * Answers a pending sign-in call of the SSO plugin: on success the collected account values go
 * to the result, on failure the error result gets the failure. {@link #delegate} is the sign-in
 * delegate the operation runs for, when the owner is one.
 */
public final class SignInCallback {
    public final Object owner;
    public final SignInDelegate delegate;
    private final MethodChannel.Result result;
    private final MethodChannel.Result errorResult;
    private final Map<String, Object> values;

    public SignInCallback(Object owner, MethodChannel.Result result, MethodChannel.Result errorResult,
            Map<String, Object> values) {
        this.owner = owner;
        this.delegate = owner instanceof SignInDelegate ? (SignInDelegate) owner : null;
        this.result = result;
        this.errorResult = errorResult;
        this.values = values;
    }

    /** Answers with the account values, adding {@code accountValues} to them. */
    public void complete(Map<String, Object> accountValues) {
        if (accountValues != null) {
            values.putAll(accountValues);
        }
        result.success(values);
    }

    /** Answers with the failure. */
    public void fail(String code, String message) {
        errorResult.error(code, message, null);
    }
}
