/*
 * A message with a oneof: termCase says which variant is set, and term holds its value. The static
 * block creates and registers the default instance when the class loads, and dynamicMethod answers
 * runtime requests by number.
 */
package unnamed;

/** A targeting term; term is a oneof (1 clearcut event, 2 visual element event) whose case is termCase. */
public final class TargetingTerm extends ProtoMessage2 {
    public static final TargetingTerm DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int termCase;
    public Object term;

    static {
        TargetingTerm instance = new TargetingTerm();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TargetingTerm.class, instance);
    }

    private TargetingTerm() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted down by one. Method 1 gives the byte 1, 3 the info naming termCase then term, 4
        // a new instance, 5 a builder, 6 the default instance and 7 the parser; 2 and other
        // numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"termCase", "term"});
            case 3:
                return new TargetingTerm();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with the volatile field, builds the parser
                // once and shares it.
                if (parser == null) {
                    synchronized (TargetingTerm.class) {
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
