package unnamed;

/** State and operations used by InAppUpdateApiHandler, MessageDispatcher. */
public final class EmptyOption {
    public static final EmptyOption INSTANCE = new EmptyOption();
}
