/*
 * Declares a message holding an origin reference and two strings, and answers dynamicMethod
 * selectors with its schema, a new instance, a builder, the shared default or a parser.
 */
package unnamed;

public final class Caption extends ProtoMessage implements MessageAccessor {
    public static final Caption DEFAULT_INSTANCE = new Caption();
    public Reference origin;
    private int rank;
    public String caption = "";
    public String summary = "";

    static {
        ProtoMessage.registerDefault(Caption.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Cases are matched on i minus one, so i = 3 gives the schema and i = 7 the parser;
        // unmatched values return null.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Caption();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Caption.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Caption() {}
}
