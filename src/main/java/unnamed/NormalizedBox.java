/*
 * Protobuf-style message holding a rectangle as fractions of the image size, with left and right
 * divided by width and top and bottom by height. BarcodeProtoMapper fills it through a builder and
 * stores it as BarcodeProto.position. Its dispatcher follows the same op scheme as BarcodeProto.
 */
package unnamed;

public final class NormalizedBox extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public double bottom;
    /**
     * Presence bits as BarcodeProtoMapper sets them: 1 left, 2 top, 4 right, 8 bottom.
     */
    public int bitField0;
    public static final NormalizedBox DEFAULT_INSTANCE = new NormalizedBox();
    public double left;
    public double right;
    public double top;

    private NormalizedBox() {
    }

    static {
        ProtoMessage2.registerDefaultInstance(NormalizedBox.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Op 1 gives byte 1, op 3 schema info, op 4 a new box, op 5 a builder, op 6 the default
        // and op 7 the lazily shared parser; other ops give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new NormalizedBox();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (NormalizedBox.class) {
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
