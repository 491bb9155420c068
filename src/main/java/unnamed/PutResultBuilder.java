/*
 * Collects lookup results, the request they answer and an extras map, then build copies them into
 * an immutable Result. The constructor and setExtras both accept a null map, and build puts an
 * empty map in its place. So a Result made by build never holds null extras, and readers need no
 * null check.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Builds the result of an autocomplete lookup: the results, the request they answer and extras. */
public final class PutResultBuilder {
    public Object results;
    public RpcRequestBuilder.Request request;
    private Map extras;

    public PutResultBuilder(Object results, RpcRequestBuilder.Request request, Map extras) {
        this.results = results;
        this.request = request;
        this.extras = extras;
    }

    /**
     * Returns this so calls can chain. Passing null is allowed, because build replaces null with
     * an empty map.
     */
    public PutResultBuilder setExtras(Map extras) {
        this.extras = extras;
        return this;
    }

    public Result build() {
        return new Result(results, request, extras == null ? Collections.emptyMap() : extras);
    }

    /** A built lookup result. */
    public static final class Result {
        public final Object results;
        public final RpcRequestBuilder.Request request;
        public final Map extras;

        Result(Object results, RpcRequestBuilder.Request request, Map extras) {
            this.results = results;
            this.request = request;
            this.extras = extras;
        }
    }
}
