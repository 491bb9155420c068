/*
 * Keeps the configuration given at construction in a final public field.
 */
package unnamed;

/** An HTTP client with its configuration. */
public final class HttpClient {
    public final HttpConfig config;

    public HttpClient(HttpConfig config) {
        this.config = config;
    }
}
