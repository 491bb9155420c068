/*
 * Defines the verdict record message. A static block creates and registers the default instance,
 * and dynamicMethod serves the message operations, including a parser that is made lazily once and
 * then shared.
 */
package unnamed;

/** The verdict record protocol message; its fields hold the values the app reads from it. */
public class VerdictRecord extends ProtoMessage2 implements MessageSchemaOwner {
    public static final VerdictRecord DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public int bits;
    public Object packageName;
    public Timestamp issuedAt;
    public Timestamp expiresAt;
    public DeviceInfo deviceInfo;
    public Policy policy;
    public DetailRecord detail;
    public int kind;

    protected VerdictRecord() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        // Subtracting one shifts the numbers: method 1 returns the byte 1, method 3 the schema
        // info and method 7 the parser, while method 2 matches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VerdictRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local and checked
                // again under the class lock, so concurrent first calls build only one
                // ParserFactory.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (VerdictRecord.class) {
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
        DEFAULT_INSTANCE = new VerdictRecord();
        ProtoMessage2.registerDefaultInstance(VerdictRecord.class, DEFAULT_INSTANCE);
    }
}
