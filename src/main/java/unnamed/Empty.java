package unnamed;

/**
 * The absent {@link ClientRegistry} value under the name these callers use; see {@link Registries}.
 */
public final class Empty {
    /**
     * The same object as Registries.ABSENT, so identity checks against either name agree.
     */
    public static final ClientRegistry INSTANCE = Registries.ABSENT;

    private Empty() {}
}
