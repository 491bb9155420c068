/*
 * Message built on ProtoMessage2 whose only field is bitField0. The static block registers one
 * shared default instance when the class loads. dynamicMethod answers the runtime's requests for
 * schema info, a new instance, a builder, the default instance and the parser.
 */
package unnamed;

/** Options of enforcement instructions; bit 2 asks for local enforcement. */
public final class InstructionOptions extends ProtoMessage2 implements MessageSchemaOwner {

    public static final InstructionOptions DEFAULT_INSTANCE;
    public int bitField0;

    static {
        InstructionOptions instance = new InstructionOptions();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(InstructionOptions.class, instance);
    }


    private InstructionOptions() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps method 3 to case 2 (schema info) and method 7 to case 6 (parser).
        // Any other value returns null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new InstructionOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(InstructionOptions.class);
            default:
                return null;
        }
    }
}
