/*
 * A mutable pair of a scroll edge and whether it is inverted.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class ScrollEdgeKey {
    public Object edge;
    public boolean inverted;
}
