/*
 * Adds to BaseRequest an abstract create that makes a sibling request for a new handler and
 * options, and a static helper that gets a starting stub from a RequestFilter.
 */
package unnamed;

/**
 * A request that also makes new requests of its own kind for another handler and options (the
 * base of ContactsDataFactory).
 */
public abstract class BaseRequestFactory extends BaseRequest {
    protected BaseRequestFactory(RequestHandler handler, RequestOptions options) {
        super(handler, options);
    }

    /** The stub that {@code factory} makes for {@code handler}, with default options. */
    public static BaseRequestFactory newRequestFactory(RequestFilter factory, RequestHandler handler) {
        // Only delegates, so which options and which concrete type the stub has is up to newStub.
        return factory.newStub(handler);
    }

    /** A new request of this kind for {@code handler} and {@code options}. */
    public abstract BaseRequest create(RequestHandler handler, RequestOptions options);
}
