package unnamed;

/** The empty log context: no extra details. */
public final class EmptyContext {
    /**
     * The only instance, since the constructor is private; toString gives the fixed text
     * "EmptyContext".
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {}

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
