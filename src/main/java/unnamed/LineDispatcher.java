/*
 * Turns a spec into a request, while subclasses decide how requests are sent and responses
 * fetched. Both operations report through a Future2.
 */
package unnamed;

/** Dispatches line requests and fetches their responses. */
public abstract class LineDispatcher {

    /** The request for a spec. */
    public static LineRequest toRequest(LineSpec spec) {
        // Wraps the spec without copying it, so the request and the caller share the same spec
        // object.
        return new LineRequest(spec);
    }

    /** Sends the request; the future completes with the response. */
    public abstract Future2 dispatch(LineRequest request);

    /** Fetches the latest response. */
    public abstract Future2 fetch();
}
