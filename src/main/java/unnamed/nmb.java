/*
 * Takes a snapshot array from the source's toArray at construction and answers get and size from
 * it.
 */
package unnamed;

/** A list view of another immutable collection's elements, as returned by {@code asList}. */
public final class nmb extends ngx {
    private final Object[] elements;

    nmb(ngp source) {
        this.elements = source.toArray();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
