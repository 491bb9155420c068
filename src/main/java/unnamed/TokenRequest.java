/*
 * Carries one token request's inputs and a queue that hands its answers across threads. The sender
 * calls onResponse, and the caller blocks on the queue until an answer arrives.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A token request of a client (name and key) on a device, sent through the token provider.
 * Answers arrive in {@link #responses}; the caller waits on it.
 */
public final class TokenRequest {
    /**
     * The queue is unbounded, so offer in onResponse never fails and several answers may queue up.
     */
    public final BlockingQueue<TokenResponse> responses = new LinkedBlockingQueue<>();
    /**
     * Set when the request object is made, on the monotonic clock, which keeps counting through
     * sleep.
     */
    public final long startMillis = SystemClock.elapsedRealtime();
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final String name;
    public final String key;
    public final TokenProvider provider;

    public TokenRequest(Context context, DeviceInfo deviceInfo, String name, String key, TokenProvider provider) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.name = name;
        this.key = key;
        this.provider = provider;
    }

    /** Hands an answer to the waiting caller. */
    public void onResponse(TokenResponse response) {
        responses.offer(response);
    }

    /** Reports an outcome code with the time since the request started. */
    public void report(int code, long startMillis, Throwable error) {
        // Time is measured from the passed start, not the field. For example, a start of 1000 read
        // at 1250 logs code 3 after 250 ms.
        Log.d("TokenRequest", "code " + code + " after " + (SystemClock.elapsedRealtime() - startMillis) + " ms", error);
    }
}
