/*
 * Carries one extension registry, fixed at construction and read directly from the public field;
 * nothing checks it for null.
 */
package unnamed;

/** How a screen parses the protobuf messages it is handed: with this extension registry. */
public final class ProtoConfig {
    public final Object extensionRegistry;

    public ProtoConfig(Object extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
