package unnamed;

import java.util.Map;

/** The network callback contract. */
public interface NetworkCallback {
    void onResult(String source, int statusCode, Throwable error, byte[] response, Map headers);
}
