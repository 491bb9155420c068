/*
 * A message with a single score field, which the schema returned for code 3 names. The default
 * instance is created and registered in the static block. dynamicMethod hands out, by code, the
 * flag byte, the schema, a new instance, an EventMessageBuilder, the default, or a shared parser.
 */
package unnamed;

/** A feature value that is a single score. */
public final class PointValue extends ProtoMessage2 {
    public static final PointValue DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public DoubleValue score;

    static {
        PointValue instance = new PointValue();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PointValue.class, instance);
    }

    private PointValue() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"score"});
            case 3:
                return new PointValue();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser field is checked again under the class lock, so at most one
                // ParserFactory is created even when threads race on first use.
                if (parser == null) {
                    synchronized (PointValue.class) {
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
