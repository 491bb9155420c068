package unnamed;

/** The thing proto type. */
public class ThingProto {
    public static ProtoMessage defaultInstance;
}
