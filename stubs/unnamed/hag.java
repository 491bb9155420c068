// Stand-in for a DroidGuard handle of Google Play services (not its code): valid (b) until
// closed; a snapshot (a) is the flow's result for the request's arguments, which DroidGuard
// computes inside Play services. Here the result is computed from the request alone: the URL-safe
// Base64 of the SHA-256 of the flow's name and its arguments, sorted by name.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

public final class hag {
    public final String flowName;
    private boolean closed;

    public hag(String flowName) {
        this.flowName = flowName;
    }

    public hag() {
        this(null);
    }

    public boolean b() {
        return !closed;
    }

    public String a(Map arg0) {
        if (closed) {
            throw new IllegalStateException("DroidGuard handle is closed");
        }
        return results(flowName, arg0);
    }

    public void close() {
        closed = true;
    }

    /** The result of the flow for the arguments. */
    static String results(String flowName, Map arguments) {
        StringBuilder request = new StringBuilder(String.valueOf(flowName));
        if (arguments != null) {
            for (Object entry : new TreeMap<Object, Object>(arguments).entrySet()) {
                request.append('\n').append(entry);
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(request.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
