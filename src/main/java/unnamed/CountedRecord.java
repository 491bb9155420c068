/*
 * Defines a message type on GeneratedMessageLite with a bit-field word, a text string, a
 * FlagRecord and a qmk value, plus one default instance that is created and registered when the
 * class loads. Every generated-message request goes through method a, keyed by an integer code.
 */
package unnamed;

public final class CountedRecord extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final CountedRecord DEFAULT_INSTANCE;
    public int bitField0;
    public String text;
    public FlagRecord flagRecord;
    private qmk value;

    static {
        DEFAULT_INSTANCE = new CountedRecord();
        GeneratedMessageLite.registerDefaultInstance(CountedRecord.class, DEFAULT_INSTANCE);
    }

    {
        // Runs before the constructor body, so every instance, DEFAULT_INSTANCE included, starts
        // with a non-null text.
        text = "";
    }

    private CountedRecord() {
    }

    // Answers the generated-message operation selected by the given code.
    @Override
    protected final Object a(int argc, Object argv) {
        Object result = null;
        // Code 3 yields the info object, 4 a new instance, 5 a qkl over the default, 6 the default
        // itself and 7 the E result. Any other code returns null; this type has no case 0, so code
        // 1 does too.
        switch (argc - 1) {
            default: {
                break;
            }
            case 2: {
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                ""});
                break;
            }
            case 3: {
                result = new CountedRecord();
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
                        CountedRecord.class);
            }
        }
        return result;
    }
}
