package unnamed;

/** The absent {@link ClientRegistry}. */
public final class EmptyRegistry extends ClientRegistry<Object> {
    /**
     * The only instance of this registry type, as the constructor is private.
     */
    public static final EmptyRegistry INSTANCE = new EmptyRegistry();

    private EmptyRegistry() {}
}
