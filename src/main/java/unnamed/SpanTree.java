package unnamed;

import java.util.List;

/** The tree of recorded trace spans. */
public interface SpanTree {
    /** Adds spans (or span keys) in the given order. */
    void insert(List spans);

    /** The root span. */
    Object root();

    /** Direct children of {@code node}. */
    List children(Object node);
}
