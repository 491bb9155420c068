package unnamed;

/** Immutable set of attributes attached to a connection address or request; the shared one is empty. */
public final class RegistryLite {
    /** The shared empty registry. */
    public static final RegistryLite EMPTY = new RegistryLite();
    /** Same as {@link #EMPTY}. */
    public static final RegistryLite INSTANCE = EMPTY;

    private RegistryLite() {
    }
}
