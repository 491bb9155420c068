/*
 * A message with one repeated field, terms, which starts as the shared empty list. The static
 * block creates and registers the default instance when the class loads, and dynamicMethod answers
 * runtime requests by number.
 */
package unnamed;

/** The terms a targeting rule is made of. */
public final class TargetingTerms extends ProtoMessage2 {
    public static final TargetingTerms DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public ProtoList terms = EmptyList2.EMPTY;

    static {
        TargetingTerms instance = new TargetingTerms();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TargetingTerms.class, instance);
    }

    private TargetingTerms() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted down by one. So 1 gives the byte 1, 3 the info naming terms, 4 a new instance, 5
        // a builder, 6 the default instance and 7 the parser; 2 and unknown numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"terms"});
            case 3:
                return new TargetingTerms();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with the volatile field, makes one shared
                // parser on first use.
                if (parser == null) {
                    synchronized (TargetingTerms.class) {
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
