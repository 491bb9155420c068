package unnamed;

/** The empty, unmodifiable extension list of a message. */
public final class EmptyExtensionList {
    /**
     * A lambda whose single method always returns false, shared by every message.
     */
    public static final ExtensionList EMPTY = () -> false;

    private EmptyExtensionList() {}
}
