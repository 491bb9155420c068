/*
 * Message with one repeated field, programs, which starts as the shared empty list. dynamicMethod
 * dispatches on method minus one: 1 gives (byte) 1, 3 a ProtoMessageInfo naming programs, 4 a new
 * empty message, 5 a builder over the default, 6 the default instance and 7 the parser. Any other
 * number, 2 included, gives null.
 */
package unnamed;

/** List of stored programs. */
public final class ProgramList extends ProtoMessage2 {
    public static final ProgramList DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public ProtoList programs = EmptyList2.EMPTY;

    static {
        ProgramList instance = new ProgramList();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProgramList.class, instance);
    }

    private ProgramList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"programs"});
            case 3:
                return new ProgramList();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field lets other threads see the finished
                // factory, and the lock ensures only one factory is built.
                if (parser == null) {
                    synchronized (ProgramList.class) {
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
