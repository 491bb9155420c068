/*
 * Protocol message that wraps one double field. A default instance is registered at class load.
 * The runtime reaches schema, construction, builders and the parser through dynamicMethod.
 */
package unnamed;

/** A wrapped double value. */
public final class DoubleValue extends ProtoMessage2 {
    public static final DoubleValue DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public double value;

    static {
        DoubleValue instance = new DoubleValue();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DoubleValue.class, instance);
    }

    private DoubleValue() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method - 1 selects: 0 returns the initialized flag, 2 schema info naming the value
        // field, 3 a new empty message, 4 a builder, 5 the default, 6 the parser. Case 1 and any
        // other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"value"});
            case 3:
                return new DoubleValue();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser once, even when
                // several threads ask at the same time.
                if (parser == null) {
                    synchronized (DoubleValue.class) {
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
