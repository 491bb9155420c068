/*
 * Underlies the Play services API clients. dispatcher only appends calls to enqueuedCalls. execute
 * unwraps a RequestBuilder into its call. It fails the returned task at once unless serviceClient
 * gives a client and the call is a ServiceOperation. Otherwise it binds the service whose action
 * is the client's descriptor within the Play services package, runs the call once connected, and
 * completes the task from the call's result before unbinding. This base serviceClient returns
 * null, so only subclasses that override it ever reach the binding step.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Base of the Play services API clients: the context, the activity (if any), the API, its options
 * and the client settings. Executed requests run on the API's service in Play services.
 */
public class ApiClient extends gsd {
    public final Context context;
    public final Object activity;
    public final Object api;
    public final Object options;
    public final Object settings;
    /** Queues the API calls made through this client. */
    public final ApiDispatcher dispatcher = new ApiDispatcher() {
        @Override
        public void enqueue(Object call) {
            enqueuedCalls.add(call);
        }
    };
    /** The calls queued through {@link #dispatcher}, oldest first. */
    public final java.util.List<Object> enqueuedCalls = new java.util.ArrayList<>();

    public ApiClient(Context context, Object activity, Object api, Object options, Object settings) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs the request on Play services: binds the API's service in Play services' package (the
     * action is the service's interface descriptor) and runs the request's remote call on it; the
     * task completes with the service's answer. It fails when the API has no service here or Play
     * services does not serve it (not installed).
     */
    public PendingTask execute(Object request) {
        PendingTask task = new PendingTask();
        // A RequestBuilder is reduced to the call it carries; any other request is used as the
        // call itself.
        Object call = request instanceof RequestBuilder ? ((RequestBuilder) request).getCall() : request;
        ServiceClient client = serviceClient();
        // With this class's serviceClient, client is always null, so the task always fails here.
        if (client == null || !(call instanceof ServiceOperation)) {
            task.setException(new IllegalStateException("API " + api + " is not available for request " + request));
            return task;
        }
        // setPackage limits resolution to Play services, so another app declaring the same action
        // is not bound.
        Intent intent = new Intent(client.getServiceDescriptor())
                .setPackage(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A null binder is handled like a lost connection, so the task fails instead of
                // the call running without a service.
                if (binder == null) {
                    onServiceDisconnected(name);
                    return;
                }
                client.onServiceConnected(binder);
                TaskCompletionSource source = new TaskCompletionSource();
                // Completion in either form sets the task and then unbinds. Inside the lambda,
                // this is the enclosing ServiceConnection, so it is the same connection that was
                // bound.
                source.future.whenComplete((result, failure) -> {
                    if (failure != null) {
                        task.setException(failure);
                    } else {
                        task.set(result);
                    }
                    context.unbindService(this);
                });
                // A remote or runtime failure thrown by the call completes the future
                // exceptionally, which reaches the same path that fails the task and unbinds.
                try {
                    ((ServiceOperation) call).execute(client, source);
                } catch (RemoteException | RuntimeException e) {
                    source.future.completeExceptionally(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Also used directly when binding is refused or the binder is null, so every way
                // of not reaching the service ends in the same failure.
                task.setException(new IllegalStateException(
                        "API " + api + " is not available: Play services does not serve " + intent.getAction()));
            }
        };
        // When bindService returns false, no connection callback will come, so the task is failed
        // at once.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection.onServiceDisconnected(null);
        }
        return task;
    }

    /** The client of the API's service in Play services; null when the API has none here. */
    protected ServiceClient serviceClient() {
        return null;
    }

    /**
     * Runs the request as a call of the given kind (0 for a read, 1 for a write); both kinds run
     * the same way here.
     */
    public PendingTask execute(int kind, Object request) {
        // kind is not used; a read and a write both go through the single-argument execute.
        return execute(request);
    }
}
