/*
 * A message with one repeated field, conditions, which starts as the shared empty list. The static
 * block creates and registers the default instance when the class loads; dynamicMethod then
 * answers the runtime's requests by number.
 */
package unnamed;

/** A targeting clause: all of its conditions must hold. */
public final class TargetingClause extends ProtoMessage2 {
    public static final TargetingClause DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public ProtoList conditions = EmptyList2.EMPTY;

    static {
        TargetingClause instance = new TargetingClause();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TargetingClause.class, instance);
    }

    private TargetingClause() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The number is shifted down by one. So 1 gives the byte 1, 3 the message info naming the
        // conditions field, 4 a new instance, 5 a builder, 6 the default instance and 7 the
        // parser; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"conditions"});
            case 3:
                return new TargetingClause();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with the volatile field, builds one parser
                // on first request and shares it after that.
                if (parser == null) {
                    synchronized (TargetingClause.class) {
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
