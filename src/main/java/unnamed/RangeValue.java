/*
 * A message with one field, bounds, a RangeBounds, so a range's upper limit is read as
 * value.bounds.upper. dynamicMethod on method minus one gives byte 1, schema info naming bounds, a
 * new instance, a builder, the default, or a ParserFactory made on first use. The default is
 * created and registered when the class loads.
 */
package unnamed;

/** A feature value that is a range. */
public final class RangeValue extends ProtoMessage2 {
    public static final RangeValue DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public RangeBounds bounds;

    static {
        RangeValue instance = new RangeValue();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RangeValue.class, instance);
    }

    private RangeValue() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bounds"});
            case 3:
                return new RangeValue();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock, so concurrent first requests still create
                // only one factory.
                if (parser == null) {
                    synchronized (RangeValue.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
