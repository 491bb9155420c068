package unnamed;

/** Registry of protobuf extensions; the app's messages use none, so the shared one is empty. */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    /** Returns the shared empty registry. */
    public static ExtensionRegistryLite a() {
        return EMPTY;
    }
}
