/*
 * Extension registry where getDefault always returns one shared instance, and only subclasses can
 * create others.
 */
package unnamed;

/** Registry of protocol-buffer extensions used while parsing; the default one is empty. */
public class ProtoRegistry {
    private static final ProtoRegistry DEFAULT = new ProtoRegistry();

    protected ProtoRegistry() {
    }

    public static ProtoRegistry getDefault() {
        return DEFAULT;
    }
}
