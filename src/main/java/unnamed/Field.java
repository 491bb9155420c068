/*
 * Message with an int c and an untyped value d; a static block registers the default instance, and
 * dynamicMethod serves the runtime's schema, instance, builder and parser operations.
 */
package unnamed;

/** A form field; d holds its content when c is 16. */
public final class Field extends ProtoMessage2 {
    public static final Field DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int c;
    public Object d;

    static {
        Field instance = new Field();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Field.class, instance);
    }

    private Field() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation numbers start at 1: operation 1 returns 1, operation 3 returns the schema info
        // naming fields c and d, and operations 4 to 7 return a new instance, a builder, the
        // default instance and the parser; any other operation gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"c", "d"});
            case 3:
                return new Field();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The factory is created with double-checked locking: the volatile field lets the
                // unlocked check see a finished factory, and the lock makes sure only one factory
                // is ever stored.
                if (parser == null) {
                    synchronized (Field.class) {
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
