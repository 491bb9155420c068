/*
 * Exposes one shared empty registry under several static names, all returning the same object, so
 * identity comparison among them holds.
 */
package unnamed;

/** Registry of protobuf extensions used while parsing; the app only uses the empty one. */
public class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry INSTANCE = new ProtoExtensionRegistry();
    /** Same as {@link #INSTANCE}. */
    public static final ProtoExtensionRegistry empty = INSTANCE;

    /**
     * Protected rather than private so that ProtoExtensions can extend it; nothing here creates
     * another instance.
     */
    protected ProtoExtensionRegistry() {
    }

    public static ProtoExtensionRegistry empty() {
        return INSTANCE;
    }

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return INSTANCE;
    }

    public static ProtoExtensionRegistry getDefault() {
        return INSTANCE;
    }

    public static ProtoExtensionRegistry getInstance() {
        return INSTANCE;
    }
}
