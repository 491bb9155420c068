/*
 * Defines a message type with a single boolean flag and a default instance, built through the int
 * constructor and registered when the class loads. Method a answers generated-message requests by
 * code; unlike most types here, it keeps no initialization byte.
 */
package unnamed;

public final class FlagRecord extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FlagRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FlagRecord(0);
        GeneratedMessageLite.registerDefaultInstance(FlagRecord.class, DEFAULT_INSTANCE);
    }

    public boolean enabled;

    private FlagRecord() {
    }

    /**
     * The argument is not read; both places in this class that build an instance pass 0.
     */
    public FlagRecord(int i) {
    }

    // Answers the generated-message operation selected by the given code.
    @Override
    protected final Object a(int argc, Object argv) {
        Object result = null;
        // There is no case 0 here, so code 1 joins code 2 in the default, which changes nothing
        // and returns null.
        switch (argc - 1) {
            default: {
                break;
            }
            case 2: {
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                ""});
                break;
            }
            case 3: {
                result = new FlagRecord(0);
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                result = new qkl<>(DEFAULT_INSTANCE);
                break;
            }
            case 6: {
                result = GeneratedMessageLite.E(
                        FlagRecord.class);
            }
        }
        return result;
    }
}
