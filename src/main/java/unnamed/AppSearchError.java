/*
 * Unchecked, so AppSearch failures can be thrown without a throws clause.
 */
package unnamed;

/** An AppSearch failure: its result code, message and cause. */
public class AppSearchError extends RuntimeException {
    public AppSearchError(int value, String stringValue, Object objectValue) {
        
    }
}
