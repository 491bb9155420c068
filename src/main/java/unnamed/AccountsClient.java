/*
 * Thin API client whose request methods all pass their single argument to the inherited execute
 * and return its PendingTask. The constructors differ only in which of activity, api, options and
 * settings they pass to ApiClient; the rest are passed as null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A Play services API client (an {@link ApiClient}) bound to a context or activity. Each request
 * kind (key fetch, lookup, read, send, submit) is executed as one request of the client's API.
 */
public class AccountsClient extends ApiClient {
    /** The calls queued on this client, run on the main thread in order. */
    public final ApiCallQueue callQueue = new ApiCallQueue();

    /** A client of the default API with {@code options}. */
    public AccountsClient(Context context, Object options) {
        // Only context and options reach the superclass; activity, api and settings are null.
        super(context, null, null, options, null);
    }

    /** A client of {@code api} with {@code options} and {@code settings}. */
    public AccountsClient(Context context, Object api, Object options, Object settings) {
        super(context, null, api, options, settings);
    }

    /** A client of {@code api} bound to {@code activity}. */
    public AccountsClient(Context context, Activity activity, Object api, Object options, Object settings) {
        // The only constructor that binds an activity to the client.
        super(context, activity, api, options, settings);
    }

    /** Fetches the key with the given id. */
    public PendingTask fetchKey(String id) {
        return execute(id);
    }

    /** Submits a pay request from {@code activity} as one request of the pay API. */
    public PendingTask submitPayRequest(Activity activity, PayRequest request, ApiFeature[] features) {
        // Only request is passed to execute.
        return execute(request);
    }

    /** Looks up the entry stored under {@code key}. */
    public PendingTask lookup(String key) {
        return execute(key);
    }

    /** Reads with the given request. */
    public PendingTask doRead(Object request) {
        return execute(request);
    }

    /** Sends the request and reports to {@code sink}. */
    public PendingTask send(Object sink) {
        return execute(sink);
    }

    /** Submits the request. */
    public PendingTask submit(Object request) {
        return execute(request);
    }

    /** Submits a card token request. */
    public PendingTask submitTokenRequest(CardTokenRequest request) {
        // Like the other request methods, it adds no checks of its own; a null request goes to
        // execute unchanged.
        return execute(request);
    }
}
