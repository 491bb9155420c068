/*
 * A message with one DoubleValue field, upper, served through dynamicMethod on method minus one. 0
 * gives byte 1, 2 schema info naming upper, 3 a new instance, 4 a builder over the default, 5 the
 * default, and 6 a ParserFactory made on first use. Other values give null. The static block
 * creates and registers the default at class load, before any parser can be built from it.
 */
package unnamed;

/** Bounds of a range value; upper is the upper bound. */
public final class RangeBounds extends ProtoMessage2 {
    public static final RangeBounds DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public DoubleValue upper;

    static {
        RangeBounds instance = new RangeBounds();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RangeBounds.class, instance);
    }

    private RangeBounds() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"upper"});
            case 3:
                return new RangeBounds();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock, so concurrent first requests still create
                // only one factory.
                if (parser == null) {
                    synchronized (RangeBounds.class) {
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
