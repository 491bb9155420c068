/*
 * Posts the serialized bytes of one entry over HTTP to the endpoint of the EventSender that
 * created the request. The sender supplies the URL and the request keeps its own payload. mode is
 * read only inside send, so it must be set before send is called. With mode 1 the post runs on a
 * new thread; with any other value send does the network work on the calling thread and returns
 * only after it ends.
 */
package unnamed;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One entry to send through an {@link EventSender}; mode 1 sends it in the background. */
public final class EventRequest {
    private final EventSender sender;
    private final byte[] payload;
    public int mode;

    public EventRequest(EventSender sender, byte[] payload) {
        this.sender = sender;
        this.payload = payload;
    }

    /** Posts the entry to the sender's endpoint; failures are logged and dropped. */
    public void send() {
        Runnable post = () -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(sender.endpoint).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-protobuf");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
                // Reading the response code makes the connection finish the exchange. The code
                // itself is ignored, so a server error status is not reported anywhere.
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                Log.w("SurveyMetricsLogger", "Failed to send survey metrics", e);
            }
        };
        if (mode == 1) {
            new Thread(post, "SurveyMetricsLogger").start();
        } else {
            post.run();
        }
    }
}
