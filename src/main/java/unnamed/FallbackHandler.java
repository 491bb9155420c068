/*
 * Offers two fallback paths. apply returns ResultMessage.DEFAULT for kind 2 and null for any other
 * kind. a() returns a result that is already complete, holding its input, or an empty list when
 * kind is 9. withStatus builds a plain map that pairs a request's payload with a status code.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Fallbacks and readiness steps. Kind 2 replaces a failed payload load with the default result
 * message; kinds 4 and 5 are the warm-up steps, done once the ready (or contacts) future is; kind
 * 9 replaces a failed document list with an empty one.
 */
public final class FallbackHandler implements ncj, jgi {
    private final int kind;

    public FallbackHandler(int kind) {
        this.kind = kind;
    }

    /** A failed request answered with a status code and no result. */
    public static Map<String, Object> withStatus(Request request, int statusCode) {
        // For example, withStatus(r, 404) gives a map holding "request" set to r.payload and
        // "status" set to 404, boxed as an Integer.
        Map<String, Object> result = new HashMap<>();
        result.put("request", request.payload);
        result.put("status", statusCode);
        return result;
    }

    @Override
    public Object apply(Object input) {
        return kind == 2 ? ResultMessage.DEFAULT : null;
    }

    @Override
    public jib a(Object input) {
        ResultUtils.Result done = new ResultUtils.Result();
        // The result is completed before it is returned, so anyone waiting on it finishes at once,
        // and every kind except 9 passes its input straight through.
        done.complete(kind == 9 ? java.util.Collections.emptyList() : input);
        return done;
    }
}
