/*
 * Declares a message with an untyped data field and an int tag starting at 0, whose schema lists
 * ScaleValue and Range; dynamicMethod serves schema, instances, builder, default or parser.
 */
package unnamed;

public final class RangeOrScale extends ProtoMessage implements MessageAccessor {
    public static final RangeOrScale DEFAULT_INSTANCE = new RangeOrScale();
    public Object data;
    public int tag = 0;

    static {
        ProtoMessage.registerDefault(RangeOrScale.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        // i = 4 reaches case 3 and returns a fresh RangeOrScale; values below 3 or above 7 return
        // null.
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ScaleValue.class, Range.class});
            case 3:
                return new RangeOrScale();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = ProtoMessage.parser(RangeOrScale.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private RangeOrScale() {}
}
