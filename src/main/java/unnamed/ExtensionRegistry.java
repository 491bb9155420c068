package unnamed;

/** Registry of protocol-buffer extensions used while parsing; the default one is empty. */
public final class ExtensionRegistry {
    private static final ExtensionRegistry DEFAULT = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getDefault() {
        return DEFAULT;
    }
}
