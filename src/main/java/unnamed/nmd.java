/*
 * Expects elements that are already distinct, as nhs.of supplies. j_2 returns an nmb copy, and
 * iterator walks an unmodifiable view, so remove through it throws. b is an empty set separate
 * from nmh.a, but Set equality still makes the two equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The array-backed {@link nhs} of distinct elements; {@link #e} is the size. {@link #b} is the
 * (empty) set of bound thread-monitoring configurations.
 */
public final class nmd extends nhs {
    public static final nhs b = new nmd(new Object[0]);

    private final Object[] elements;
    public final int e;

    nmd(Object[] elements) {
        this.elements = elements;
        this.e = elements.length;
    }

    /** The elements as a list, in set order. */
    public ngx j_2() {
        return new nmb(this);
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableList(Arrays.asList(elements)).iterator();
    }

    @Override
    public int size() {
        return e;
    }
}
