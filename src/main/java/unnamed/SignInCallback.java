/*
 * A sign-in callback with two forms. The channel form answers a pending Flutter method call:
 * complete merges extra account values into the collected map and sends it to result, and fail
 * sends an error to errorResult. The binder form, built from a context and a runner, is only
 * driven through dispatchTransact, which reads a Status from the incoming parcel and completes the
 * runner. Each form leaves the other form's fields null, so complete and fail belong to the
 * channel form only.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/**
 * Answers a pending sign-in call of the SSO plugin: on success the collected account values go
 * to the result, on failure the error result gets the failure. {@link #delegate} is the sign-in
 * delegate the operation runs for, when the owner is one.
 */
public final class SignInCallback extends InterfaceStub {
    public final Object owner;
    public final SignInDelegate delegate;
    private final MethodChannel.Result result;
    private final MethodChannel.Result errorResult;
    private final Map<String, Object> values;
    /** For the binder form: the context of the sign-in call and the runner its status completes. */
    private final android.content.Context context;
    private final AsyncRunner runner;

    public SignInCallback(Object owner, MethodChannel.Result result, MethodChannel.Result errorResult,
            Map<String, Object> values) {
        super(SignInCallback.class.getName());
        this.owner = owner;
        this.delegate = owner instanceof SignInDelegate ? (SignInDelegate) owner : null;
        this.result = result;
        this.errorResult = errorResult;
        this.values = values;
        this.context = null;
        this.runner = null;
    }

    /**
     * The binder form, handed to the sign-in service: the status it sends back completes
     * {@code runner} (with true on success, else with the status's failure).
     */
    public SignInCallback(android.content.Context context, AsyncRunner runner) {
        super(SignInCallback.class.getName());
        this.owner = context;
        this.delegate = null;
        this.result = null;
        this.errorResult = null;
        this.values = null;
        this.context = context;
        this.runner = runner;
    }

    @Override
    protected boolean dispatchTransact(int code, android.os.Parcel data, android.os.Parcel reply) {
        // The channel form has no runner, so it reports the transaction as unhandled.
        if (runner == null) {
            return false;
        }
        com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status)
                ParcelHelper.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
        // A null status, or a code of 0 or below, completes the runner with TRUE. Any positive
        // code fails the runner with an IllegalStateException that includes the status text.
        if (status == null || status.getStatusCode() <= 0) {
            runner.setResult(Boolean.TRUE);
        } else {
            runner.setException(new IllegalStateException("Sign-in failed: " + status));
        }
        return true;
    }

    /** Answers with the account values, adding {@code accountValues} to them. */
    public void complete(Map<String, Object> accountValues) {
        if (accountValues != null) {
            // putAll changes the map stored at construction in place, so the caller's map also
            // gains these entries, and new keys overwrite ones already there.
            values.putAll(accountValues);
        }
        result.success(values);
    }

    /** Answers with the failure. */
    public void fail(String code, String message) {
        errorResult.error(code, message, null);
    }
}
