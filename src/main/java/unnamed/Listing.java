/*
 * Declares a message with an index, a RangeOrScale link, title and subtitle strings and three
 * lists; the constructor seeds the lists and dynamicMethod returns its schema, instances, builder,
 * default or parser.
 */
package unnamed;

public final class Listing extends ProtoMessage implements MessageAccessor {
    public static final Listing DEFAULT_INSTANCE = new Listing();
    public int index;
    public RangeOrScale link;
    private int hash;
    public String title = "";
    public String subtitle = "";
    public ProtoList primary;
    public ProtoList secondary;
    public ProtoList tertiary;

    static {
        ProtoMessage.registerDefault(Listing.class, DEFAULT_INSTANCE);
    }

    /**
     * Each constructed Listing, including DEFAULT_INSTANCE, starts with all three lists pointing
     * at the same ProtoArrayList.EMPTY object rather than null.
     */
    private Listing() {
        ProtoArrayList value = ProtoArrayList.EMPTY;
        primary = value;
        secondary = value;
        tertiary = value;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // With the one-step shift, i = 4 creates a new Listing and i = 6 returns the default.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Reference.class, "", Attachment.class, "", EntryKind.VERIFIER, "", Reference.class, ""});
            case 3:
                return new Listing();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Listing.class);
                break;
            default:
                return null;
        }
        return result;
    }
}
