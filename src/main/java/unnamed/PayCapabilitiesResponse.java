/*
 * Generated message with one capabilities field. Its default instance is registered when the class
 * loads, and dynamicMethod serves per-operation requests, building the parser lazily.
 */
package unnamed;

/** A protocol-buffer message with the fields capabilities. */
public final class PayCapabilitiesResponse extends ProtoMessage2 implements MessageSchemaOwner {
    public static final PayCapabilitiesResponse DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new PayCapabilitiesResponse();
        ProtoMessage2.registerDefaultInstance(PayCapabilitiesResponse.class, DEFAULT_INSTANCE);
    }

    private PayCapabilitiesResponse() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation n maps to case n - 1. Operation 1 returns the byte 1, 3 schema info naming
        // capabilities, 4 a new message, 5 a ProtoBuilder, 6 the default instance and 7 the
        // parser. Operation 2 and any other number return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"capabilities"});
            case 3:
                return new PayCapabilitiesResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock. This way only one ParserFactory is published, and the fast path reads the
                // field a single time.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (PayCapabilitiesResponse.class) {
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

    public Object capabilities;
    public int bitField;

    public Object toByteString() {
        return null;
    }
}
