/*
 * A static forwarder whose u returns CollectionUtil.u of the same iterable.
 */
package unnamed;

/**
 * The initial capacity for a list built from the values ({@link #u}); see {@link CollectionUtil#u}.
 */
public final class mkn {
    private mkn() {}

    public static int u(Iterable values) {
        return CollectionUtil.u(values);
    }
}
