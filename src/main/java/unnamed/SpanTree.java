package unnamed;

/** The tree of recorded trace spans. */
public interface SpanTree {
}
