/*
 * Subclasses override request to issue tokens. The report methods all end in recordFailure or
 * recordLatency, which write Android log lines under the tag TokenProvider, so overriding those
 * two redirects every report.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Base of the providers of login tokens: runs token work on an executor and records failures and
 * latencies of token calls. {@link #mode} is the login mode shared by all providers.
 */
public abstract class TokenProvider {
    /** Login mode shared by all token providers (2 normal, 3 after a status-7 response). */
    public static volatile int mode;

    public final Executor executor;
    public final Object metrics;

    protected TokenProvider(Executor executor, Object metrics) {
        this.executor = executor;
        this.metrics = metrics;
    }

    /**
     * A standard integrity token for {@code request}; a provider that makes none fails it as an
     * invalid provider (-19).
     */
    public PlayTask<TokenResponse> request(StandardTokenRequest request) {
        // Without an override, every request fails with code -19 and no work is sent to executor.
        return PlayTasks.forException(new StandardRequestException(-19, null));
    }

    /** Records a failed token call with its error code and duration in milliseconds (-1 if unknown). */
    public void recordFailure(int code, long durationMillis, Throwable error) {
        // Logged as a warning with the error attached; a durationMillis of -1 means reportError
        // supplied no duration.
        android.util.Log.w("TokenProvider", "Token call failed with code " + code + " after " + durationMillis + " ms", error);
    }

    /** Records the latency of a token call. */
    public void recordLatency(int code, long durationMillis) {
        // Success latencies go to the debug log, for example "Token call 0 took 120 ms".
        android.util.Log.d("TokenProvider", "Token call " + code + " took " + durationMillis + " ms");
    }

    /** Reports a token call that failed with only a message; recorded as a failure of unknown duration. */
    public void reportError(int code, String message) {
        // The message is not recorded: reportError(7, "x") logs the warning "Token call failed
        // with code 7 after -1 ms" with no exception.
        recordFailure(code, -1L, null);
    }

    /** Reports a token call that failed with an exception. */
    public void reportFailure(int code, long durationMillis, Exception error) {
        recordFailure(code, durationMillis, error);
    }

    /** Reports a token call that succeeded, with its latency. */
    public void reportSuccess(int code, long durationMillis) {
        recordLatency(code, durationMillis);
    }
}
