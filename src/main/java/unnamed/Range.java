/*
 * Declares a message of int minimum and maximum bounds, registered with one default and exposing
 * schema, instances, builder, default and parser through dynamicMethod.
 */
package unnamed;

public final class Range extends ProtoMessage implements MessageAccessor {
    public static final Range DEFAULT_INSTANCE = new Range(0);
    public int minimum;
    public int maximum;
    private int step;

    static {
        ProtoMessage.registerDefault(Range.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // Selectors shift down by one: i = 7 lands on case 6, whose parser result leaves through
        // break to the final return.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Range(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(Range.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private Range() {}

    public Range(int i) {}
}
