/*
 * Holds one detected barcode as a generated-style protobuf message: value type, raw text, format,
 * a normalized box, confidence and the source image size. BarcodeProtoMapper fills it through a
 * builder seeded from DEFAULT_INSTANCE. dynamicMethod is the single entry point that hands out
 * schema info, instances, builders and a lazily created parser.
 */
package unnamed;

public final class BarcodeProto extends ProtoMessage2 implements MessageSchemaOwner {
    public static final BarcodeProto DEFAULT_INSTANCE = new BarcodeProto();
    private static volatile ProtoParser PARSER;
    /**
     * Presence bits as BarcodeProtoMapper sets them: 1 valueType, 2 rawValue, 4 position, 8
     * format, 32 confidence, 256 imageWidth, 512 imageHeight.
     */
    public int bitField0;
    public int valueType;
    public NormalizedBox position;
    public int format;
    public NormalizedPoint point;
    public double confidence;
    public int extraInt1;
    public int extraInt2;
    public int imageWidth;
    public int imageHeight;
    public double extraDouble;
    public String rawValue = "";

    static {
        registerDefaultInstance(BarcodeProto.class, DEFAULT_INSTANCE);
    }

    private BarcodeProto() {}

    @Override
    public final Object dynamicMethod(int op, Object arg) {
        // Cases are keyed on op minus one. Op 1 gives byte 1, op 3 the schema info, op 4 a fresh
        // instance, op 5 a builder, op 6 the default instance and op 7 the parser; op 2 and any
        // other value give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = new Object[14];
                objs[0] = "";
                objs[1] = "";
                // The same FormatVerifier instance fills index 2 and index 6.
                ValueVerifier verifier = (ValueVerifier) (objs[2] = FormatVerifier.INSTANCE);
                objs[3] = "";
                objs[4] = "";
                objs[5] = "";
                objs[6] = verifier;
                objs[7] = "";
                objs[8] = "";
                objs[9] = "";
                objs[10] = "";
                objs[11] = "";
                objs[12] = "";
                objs[13] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new BarcodeProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set, and the re-read under the
                // class lock keeps two racing threads from each storing a factory.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (BarcodeProto.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                return null;
        }
    }
}
