/*
 * One instance, created when the class loads, is returned by every call to a().
 */
package unnamed;

/** Registry of protobuf extensions (a {@link qke}); the app's messages use none, so the shared one is empty. */
public class ExtensionRegistryLite extends qke {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    /** Returns the shared empty registry. */
    public static ExtensionRegistryLite a() {
        return EMPTY;
    }
}
