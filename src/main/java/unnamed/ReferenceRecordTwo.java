/*
 * Defines a message type with a bit-field word and one LargeRecord, whose default instance is
 * built and registered during class initialization. Method a handles generated-message requests by
 * integer code and keeps a cached initialization byte.
 */
package unnamed;

public final class ReferenceRecordTwo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ReferenceRecordTwo DEFAULT_INSTANCE;

    static {
        // Reading qlx.a in the constructor means this line initializes qlx before the default is
        // registered.
        DEFAULT_INSTANCE = new ReferenceRecordTwo();
        GeneratedMessageLite.registerDefaultInstance(ReferenceRecordTwo.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    /**
     * Holds 2 until a default-branch call stores 0 or 1; code 1 returns it.
     */
    private byte memoizedIsInitialized = 2;
    private LargeRecord largeRecord;

    private ReferenceRecordTwo() {
        // Touches the shared qlx instance, which initializes that class.
        qlx sharedInstance = qlx.a;
    }

    // Answers the generated-message operation selected by the given code.
    @Override
    protected final Object a(int argc, Object argv) {
        Object result = null;
        // Subtracting one maps code 3 to the info object, code 4 to a new instance and code 7 to
        // the E result.
        switch (argc - 1) {
            default: {
                // For a null argv the stored byte is 0, otherwise 1.
                memoizedIsInitialized = argv == null ? (byte) 0 : 1;
                break;
            }
            case 2: {
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                ""});
                break;
            }
            case 0: {
                result = memoizedIsInitialized;
                break;
            }
            case 3: {
                result = new ReferenceRecordTwo();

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
                        ReferenceRecordTwo.class);
            }
        }
        return result;
    }
}
