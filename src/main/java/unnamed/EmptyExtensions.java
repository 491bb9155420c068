package unnamed;

/** The empty, unmodifiable extension list of a message. */
public final class EmptyExtensions {
    /**
     * Same lambda shape as EmptyExtensionList.EMPTY but a separate object, so identity checks
     * between the two fail.
     */
    public static final ExtensionList EMPTY = () -> false;

    private EmptyExtensions() {}
}
