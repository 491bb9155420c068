/*
 * One overload returns its result directly; the other hands the result to a ResultCallback.
 */
package unnamed;

/** Handles requests on a channel, with options or with a callback for the result. */
public interface RequestHandler {
    Object handle(RequestData request, RequestOptions options);

    void handle(RequestData request, ResultCallback callback);
}
