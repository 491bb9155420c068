package unnamed;

/** The empty registry of clients, shared: an absent {@link ClientRegistry}. */
public final class EmptyClientRegistry extends ClientRegistry<Object> {
    /**
     * The private constructor makes this the only instance, so callers may compare registries to
     * it by identity.
     */
    public static final EmptyClientRegistry INSTANCE = new EmptyClientRegistry();

    private EmptyClientRegistry() {
    }
}
