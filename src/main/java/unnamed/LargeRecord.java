/*
 * Defines a message type with a bit-field word and eleven nested message references, among them
 * two Items, two Segments and a TripleRecord, plus one default instance registered at class load.
 * Method a answers generated-message requests by integer code and caches an initialization byte.
 */
package unnamed;

public final class LargeRecord extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final LargeRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LargeRecord();
        GeneratedMessageLite.registerDefaultInstance(LargeRecord.class, DEFAULT_INSTANCE);
    }

    private int bitField0;

    private PrimaryBlock primaryBlock;
    private SecondaryBlock secondaryBlock;
    private Metadata metadata;
    private NestedRecordWrapper nestedRecordWrapper;
    private Item firstItem;
    private Settings2 settings;
    private Section section;
    private Segment firstSegment;
    private Segment secondSegment;
    private Item secondItem;
    private TripleRecord tripleRecord;

    /**
     * Starts at 2; only the default branch of a changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private LargeRecord() {
    }

    // Answers the generated-message operation selected by the given code.
    @Override
    protected final Object a(int argc, Object argv) {
        Object result = null;
        // Code 3 gives the info object, whose array has twelve entries; code 4 a fresh instance,
        // code 5 a qkl over the default, code 6 the default and code 7 the E result.
        switch (argc - 1) {
            default: {
                // Code 2 and any code outside 1 and 3 to 7 land here; a null argv stores 0 and a
                // non-null one 1.
                memoizedIsInitialized = argv == null ? (byte) 0 : 1;
                break;
            }
            case 2: {
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", "", "",
                                "", "", "", "", "", ""});
                break;
            }
            case 0: {
                result = memoizedIsInitialized;
                break;
            }
            case 3: {
                result = new LargeRecord();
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
                        LargeRecord.class);
            }
        }
        return result;
    }
}
