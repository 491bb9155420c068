/*
 * Pairs a request object with a context, both final and stored as given; the class holds no logic.
 */
package unnamed;

/**
 * What a device-enforcement server call is made with besides its request bytes: the request
 * object the fetcher's factory made (which maps the response) and the fetcher's context.
 */
public final class RequestSession {
    public final Object request;
    public final Object context;

    public RequestSession(Object request, Object context) {
        this.request = request;
        this.context = context;
    }
}
