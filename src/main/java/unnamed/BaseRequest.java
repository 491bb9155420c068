/*
 * Stores both values at construction in final public fields; neither is checked for null.
 */
package unnamed;

/** A request bound to the handler that serves it and the options it is sent with. */
public abstract class BaseRequest {
    public final RequestHandler handler;
    public final RequestOptions options;

    protected BaseRequest(RequestHandler handler, RequestOptions options) {
        this.handler = handler;
        this.options = options;
    }
}
