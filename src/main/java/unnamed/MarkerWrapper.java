/*
 * Holds a non-null marker delegate; a null argument fails at construction with a
 * NullPointerException naming delegate.
 */
package unnamed;

/** A marker on a Google map, as handed to listeners. */
public final class MarkerWrapper {
    public final MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }
}
