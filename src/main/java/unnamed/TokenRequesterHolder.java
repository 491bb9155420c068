/*
 * Builds an integrity token requester whose client checks whether Google Play services is
 * available. The holder's constructor makes the requester and then attaches the client. fetchToken
 * runs the check on the plugin's executor and settles a future with the outcome. A static lock and
 * instance field are held for a single shared holder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.Executor;

/** The process-wide token requester of the credential manager plugin, made under {@link #lock}. */
public final class TokenRequesterHolder {
    public static final Object lock = new Object();
    /**
     * Neither final nor volatile, so a write is reliably seen by another thread only when both
     * sides hold lock.
     */
    public static TokenRequesterHolder instance;

    public final TokenRequester tokenRequester;

    public TokenRequesterHolder(Context context, TaskExecutorType executorType, RequestSettings settings) {
        // The client is attached after the requester exists, so requester.client stays null until
        // this constructor finishes.
        this.tokenRequester = new TokenRequester(context, settings);
        // The plugin's task executor (a TaskExecutor) runs the client's connection.
        this.tokenRequester.client = new IntegrityServiceClient(context, (Executor) executorType);
    }

    /** Requests integrity tokens. */
    public static final class TokenRequester {
        public final Context context;
        public final RequestSettings settings;
        /** The client tokens are fetched with; set when the holder is made. */
        public TokenClient client;

        TokenRequester(Context context, RequestSettings settings) {
            this.context = context;
            this.settings = settings;
        }
    }

    /** Fetches a token. */
    public interface TokenClient {
        Future2 fetchToken();
    }

    /**
     * Connects to the integrity service that Google Play services carries, on the given executor.
     * The future completes (with no value) once the service is there, and fails with the Play
     * services ApiException of the connection result when it is not.
     */
    static final class IntegrityServiceClient implements TokenClient {
        private final Context context;
        private final Executor executor;

        IntegrityServiceClient(Context context, Executor executor) {
            this.context = context;
            this.executor = executor;
        }

        @Override
        public Future2 fetchToken() {
            SettableFuture<Void> connected = new SettableFuture<>();
            // The availability check runs on the executor, not on the caller's thread. The future
            // is returned at once, still pending.
            executor.execute(() -> {
                int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                if (result == ConnectionResult.SUCCESS) {
                    connected.set(null);
                } else {
                    // The Status carries the connection result as its code. For example,
                    // SERVICE_MISSING (1) reaches the caller as status code 1 on the ApiException.
                    connected.setException(new ApiException(
                            new Status(result, "The integrity service is not available", null, null)));
                }
            });
            return connected;
        }
    }
}
