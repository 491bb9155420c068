package unnamed;

/** The element lookup exception error. */
public class ElementLookupException extends RuntimeException {
    public ElementLookupException() {
    }
}
