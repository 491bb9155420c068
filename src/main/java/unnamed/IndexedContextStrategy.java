package unnamed;

/** A session context rule chosen by index: 0 primary, 1 none, 2 fallback, 3 and 4 the fixed rules. */
public final class IndexedContextStrategy implements ContextStrategy {
    public final int index;

    public IndexedContextStrategy(int index) {
        this.index = index;
    }
}
