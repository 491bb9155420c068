package unnamed;

/** The empty registry of clients, shared. */
public final class EmptyClientRegistry {
    public static final EmptyClientRegistry INSTANCE = new EmptyClientRegistry();

    private EmptyClientRegistry() {
    }
}
