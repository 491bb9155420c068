/*
 * A protocol-buffer-lite style message with two fields, b and c. Its dynamicMethod works on an
 * operation code and returns a shared default instance, new instances, a builder or a parser
 * factory that is built lazily.
 */
package unnamed;

/** Content of a field: c holds a text content when b is 1. */
public final class FieldContent extends ProtoMessage2 {
    public static final FieldContent DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int b;
    public Object c;

    static {
        FieldContent instance = new FieldContent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FieldContent.class, instance);
    }

    private FieldContent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus 1, so an argument of 1 reaches case 0 and returns the byte
        // 1. An argument of 2, or any unlisted value, falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message-info table names the fields b and c in that order, with an empty
                // info string.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"b", "c"});
            case 3:
                return new FieldContent();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: parser is volatile, and a second null test runs under
                // the class lock, so all callers share one ParserFactory.
                if (parser == null) {
                    synchronized (FieldContent.class) {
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
