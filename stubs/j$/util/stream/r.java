// Stand-in for the desugared Java library (not its code): a node of stream elements, possibly with child nodes.
package j$.util.stream;

import j$.util.Spliterator;

public interface r {
    long count();

    /** Number of child nodes. */
    int l();

    /** Child node at index. */
    r k(int index);

    Spliterator spliterator_2();
}
