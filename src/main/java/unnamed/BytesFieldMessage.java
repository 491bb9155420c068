/*
 * Message with a bit field and one bytes field, whose default instance is registered when the
 * class loads.
 */
package unnamed;

/** An event message carrying a bytes field. */
public final class BytesFieldMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public static final BytesFieldMessage DEFAULT_INSTANCE;
    public int bitField;
    public ImmutableBytes data;

    static {
        BytesFieldMessage instance = new BytesFieldMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(BytesFieldMessage.class, instance);
    }


    private BytesFieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one, so request 3 hits case 2. In turn: 3 gives schema
        // info, 4 a new instance, 5 a builder, 6 the default and 7 the parser; anything else gives
        // null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BytesFieldMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(BytesFieldMessage.class);
            default:
                return null;
        }
    }
}
