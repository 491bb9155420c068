/*
 * A message type with no fields; all of its behaviour goes through dynamicMethod, which switches
 * on the operation number minus one. Operation 1 gives byte 1, 3 gives schema info over the
 * default instance, 4 a new empty message, 5 a builder, 6 the shared default, and 7 a parser
 * created on first use. Operation 2 and unknown numbers give null. The static block creates and
 * registers the default instance when the class loads, before any of these calls can use it.
 */
package unnamed;

/** The payment request read from a scanned QR code. */
public final class QrRequest extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final QrRequest DEFAULT_INSTANCE;

    private QrRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema info is given no field array (null), matching a message without
                // fields.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new QrRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local, and the
                // lock is taken only while no parser exists. So concurrent first calls still
                // create and publish a single ParserFactory.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (QrRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new QrRequest();
        ProtoMessage2.registerDefaultInstance(QrRequest.class, DEFAULT_INSTANCE);
    }
}
