package unnamed;

/** The browser unavailable exception error. */
public class BrowserUnavailableException extends RuntimeException {
    public BrowserUnavailableException() {
    }
}
