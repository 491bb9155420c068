/*
 * Sends a hit to an endpoint as one HTTP GET, with the payload's string form as the query string.
 * The request runs on one background thread shared by all instances, so send returns at once and
 * never reports failure to its caller.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the hits of a media session (e.g. its end) to the session's ping endpoint, on a
 * background thread; the payload is appended as the query string.
 */
public class LifecycleObserver {
    /**
     * One thread for every instance, so hits go out one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    /** Ping endpoint URL; empty when nothing should be sent. */
    public Object endpoint;

    public LifecycleObserver(String endpoint) {
        this.endpoint = endpoint;
    }

    public void send(String endpoint, Object payload, Object requestType) {
        // A null payload becomes the text "null".
        String query = String.valueOf(payload);
        // The URL is built from the endpoint argument, not the field. Example: endpoint /ping with
        // payload a=1 gives /ping?a=1, while /ping?x=2 gives /ping?x=2&a=1.
        String target = endpoint + (endpoint.contains("?") ? "&" : "?") + query;
        SENDER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                try {
                    connection.setRequestMethod("GET");
                    // Reading the response code makes the request actually go out; the body is
                    // never read.
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (java.io.IOException e) {
                // The failure is logged with the request type and dropped; it is not retried.
                android.util.Log.w("LifecycleObserver", "Failed to send " + requestType + " hit", e);
            }
        });
    }
}
