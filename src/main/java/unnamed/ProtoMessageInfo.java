/*
 * Immutable holder pairing a message's default instance with its encoded info string and its field
 * objects, all stored as given.
 */
package unnamed;

/** Field layout of a generated message: its default instance, encoded info string and field objects. */
public final class ProtoMessageInfo {
    public final ProtoMessage2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoMessage2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
