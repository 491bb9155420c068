/*
 * Signals an API failure: a plain access error, or a response parse error that wraps its cause.
 */
package unnamed;

public final class GnpApiException extends Exception {
    public GnpApiException() {
        super("Failed to access GNP API");
    }

    public GnpApiException(Throwable e) {
        super("Failed to parse the response returned from GNP API", e);
    }
}
