package unnamed;

/** A schema.org thing as a protocol message. */
public class ThingProto {
    public static ProtoMessage defaultInstance;
}
