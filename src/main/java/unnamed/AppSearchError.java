package unnamed;

/** The app search error error. */
public class AppSearchError extends RuntimeException {
    public AppSearchError(int value, String stringValue, Object objectValue) {
        
    }
}
