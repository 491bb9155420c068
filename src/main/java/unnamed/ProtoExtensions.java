/*
 * Adds a second singleton whose static empty field and methods hide the parent's, so the object
 * returned depends on the class named in the call: ProtoExtensions.empty() and
 * ProtoExtensionRegistry.empty() return different instances.
 */
package unnamed;

/** The empty protobuf extension registry, under the name the plugins pass to parsers. */
public final class ProtoExtensions extends ProtoExtensionRegistry {
    public static final ProtoExtensions INSTANCE = new ProtoExtensions();
    /** Same as {@link #INSTANCE}. */
    public static final ProtoExtensions empty = INSTANCE;

    private ProtoExtensions() {}

    public static ProtoExtensions empty() {
        return INSTANCE;
    }

    public static ProtoExtensions getDefault() {
        return INSTANCE;
    }

    public static ProtoExtensions getGeneratedRegistry() {
        return INSTANCE;
    }

    public static ProtoExtensions registry() {
        return INSTANCE;
    }
}
