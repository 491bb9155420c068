/*
 * Named key objects. Since equals is not overridden, keys compare by identity, and the name
 * appears only in toString.
 */
package unnamed;

/** Keys of the attributes a {@link RegistryLite} holds. */
public final class ExtensionKeys {
    /** The {@link Extension} of a transport: its policy for what inbound calls may carry. */
    public static final ExtensionKeys EXTENSION = new ExtensionKeys("extension");

    private final String name;

    private ExtensionKeys(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
