/*
 * Message class with no field names and a default instance registered with ProtoMessage2 at class
 * load; fieldNames returns a new empty array on each call.
 */
package unnamed;

/** A schema.org thing as a protocol message: the thing_proto section of an indexed document. */
public final class ThingProto extends IcingMessage {
    /**
     * The field initialiser runs before the static block below, so the registration gets the built
     * instance rather than null.
     */
    public static final ThingProto defaultInstance = new ThingProto();

    static {
        ProtoMessage2.registerDefaultInstance(ThingProto.class, defaultInstance);
    }

    private ThingProto() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {};
    }
}
