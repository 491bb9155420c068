/*
 * A message with an untyped transmitterId_ and an int bitField0_; dynamicMethod serves the generic
 * operations, and the static block builds and registers the default instance at class load.
 */
package unnamed;

/** The metric snapshot proto protocol message; its fields hold the values the app reads from it. */
public class MetricSnapshotProto extends ProtoMessage2 implements MessageSchemaOwner, AbstractProtoMessage {
    public static final MetricSnapshotProto DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public Object transmitterId_;
    public int bitField0_;

    protected MetricSnapshotProto() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            // Method 1 answers with the byte 1, and method 2 or codes above 7 return null; for
            // example method 4 reaches case 3 and makes a fresh instance.
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MetricSnapshotProto();
            case 4:
                // The builder here is an ExtendableProtoBuilder, not a plain ProtoBuilder.
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on a volatile field, with one read without the lock and
                // one under it, so only one ParserFactory is ever stored.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (MetricSnapshotProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MetricSnapshotProto();
        ProtoMessage2.registerDefaultInstance(MetricSnapshotProto.class, DEFAULT_INSTANCE);
    }
}
