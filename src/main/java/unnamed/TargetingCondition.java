/*
 * A message with a oneof: conditionCase says which variant is set, and condition holds its value.
 * The static block creates and registers the default instance when the class loads, and
 * dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

/** A targeting condition; condition is a oneof (permission, app state, terms) whose case is conditionCase. */
public final class TargetingCondition extends ProtoMessage2 {
    public static final TargetingCondition DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int conditionCase;
    public Object condition;

    static {
        TargetingCondition instance = new TargetingCondition();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TargetingCondition.class, instance);
    }

    private TargetingCondition() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted down by one, so method 7 reaches case 6 and returns the parser, and method 4
        // reaches case 3 and returns a new instance. Method 2 and unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names come in the order case, then value, which is how the oneof pair
                // is described.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"conditionCase", "condition"});
            case 3:
                return new TargetingCondition();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with the volatile field, creates one shared
                // parser on the first request.
                if (parser == null) {
                    synchronized (TargetingCondition.class) {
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
