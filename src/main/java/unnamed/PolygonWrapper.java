/*
 * Pairs a polygon with its proxy; construction rejects a null proxy with a NullPointerException
 * naming delegate.
 */
package unnamed;

/** A polygon on a Google map, as handed to listeners. */
public final class PolygonWrapper {
    public final PolygonDelegate delegate;

    public PolygonWrapper(PolygonDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }
}
