/*
 * Lite protocol-buffer message holding a destination string, an int for what is requested, a
 * PhoneNumberValue and an int bit field; the single DEFAULT_INSTANCE is created and registered
 * with ProtoMessage2 in the static block.
 */
package unnamed;

/** A prompt asking the user to give a microapp a piece of information: the microapp, what it asks and the value it would get. */
public final class PromptProto extends ProtoMessage2 implements MessageSchemaOwner {
    public static final PromptProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PromptProto();
        ProtoMessage2.registerDefaultInstance(PromptProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    /**
     * Initialized to an empty string, so a fresh message never holds null here, while
     * providedValue stays null until it is set.
     */
    public String destination = "";
    public int informationRequested;
    public PhoneNumberValue providedValue;

    private PromptProto() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Method 1 reaches case 0 and returns the byte 1, and method 5 reaches case 4 and returns
        // a builder over DEFAULT_INSTANCE.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PromptProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PromptProto.class);
            default:
                return null;
        }
    }
}
