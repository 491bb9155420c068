/*
 * Unchecked exception whose message is built from an error code, or is the fixed "r: 2" when
 * wrapping a cause.
 */
package unnamed;

public final class RequestException extends RuntimeException {
    public RequestException(int errorCode) {
        super(ActivityContextProvider.concat(errorCode, "r: "));
    }

    public RequestException(Throwable cause) {
        super("r: 2", cause);
    }
}
