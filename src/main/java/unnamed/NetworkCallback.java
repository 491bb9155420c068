/*
 * Declares one callback for the outcome of a network request.
 */
package unnamed;

import java.util.Map;

/** Hears the result of a network request. */
public interface NetworkCallback {
    void onResult(String source, int statusCode, Throwable error, byte[] response, Map headers);
}
