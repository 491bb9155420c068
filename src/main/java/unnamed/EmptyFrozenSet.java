package unnamed;

/** The empty immutable set. */
public final class EmptyFrozenSet {
    /**
     * Built once at class load by FrozenSet.of with no elements, and shared.
     */
    public static final FrozenSet INSTANCE = FrozenSet.of();

    private EmptyFrozenSet() {}
}
