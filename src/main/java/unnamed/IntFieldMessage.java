/*
 * Message built on ProtoMessage2 with an int value and its presence bits. A static block registers
 * the shared default instance when the class loads. dynamicMethod serves schema info, a new
 * instance, a builder, the default instance and the parser.
 */
package unnamed;

/** An event message carrying an int field. */
public final class IntFieldMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public static final IntFieldMessage DEFAULT_INSTANCE;
    public int bitField;
    public int value;

    static {
        IntFieldMessage instance = new IntFieldMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(IntFieldMessage.class, instance);
    }


    private IntFieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The value of method minus one picks the answer: method 4 gives a new empty message and
        // method 6 the shared default. Unlisted values return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new IntFieldMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(IntFieldMessage.class);
            default:
                return null;
        }
    }
}
