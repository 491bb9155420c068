/*
 * Packs the arguments of one request into a Callable, so an executor or retry helper can run it.
 */
package unnamed;

/**
 * One request of a web view host call, run as a callable (for example under a
 * {@link RetryingFuture}): its factory (bound to the plugin's context), its argument (a URL) and
 * the request kind. No kind has a request on this host yet: each fails, and the caller replies
 * with that error.
 */
public class RequestTask implements java.util.concurrent.Callable<Object> {
    private final RequestFactory requestFactory;
    private final String stringValue;
    private final int value;
    private final Object objectValue;
    public RequestTask(RequestFactory requestFactory, String stringValue, int value, Object objectValue) {
        this.requestFactory = requestFactory;
        this.stringValue = stringValue;
        this.value = value;
        this.objectValue = objectValue;
    }

    @Override
    public Object call() {
        // Always throws, so any executor or future running this task completes exceptionally with
        // a message such as "No request of kind 3 for <url>".
        throw new UnsupportedOperationException("No request of kind " + value + " for " + stringValue);
    }
}
