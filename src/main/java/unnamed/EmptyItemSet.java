package unnamed;

/** The empty set of items to leave out: nothing is excluded. */
public final class EmptyItemSet implements ItemSet {
    /**
     * The only instance, as the constructor is private; its toString prints "[]", like an empty
     * collection.
     */
    public static final EmptyItemSet instance = new EmptyItemSet();

    private EmptyItemSet() {}

    @Override
    public String toString() {
        return "[]";
    }
}
