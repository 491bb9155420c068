/*
 * Pairs a polyline with its proxy; construction rejects a null proxy with a NullPointerException
 * naming delegate.
 */
package unnamed;

/** A polyline on a Google map, as handed to listeners. */
public final class PolylineWrapper {
    public final PolylineDelegate delegate;

    public PolylineWrapper(PolylineDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }
}
