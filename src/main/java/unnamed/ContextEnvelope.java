/*
 * A generated message with a shared default instance that is registered when the class loads;
 * dynamicMethod answers the runtime's requests for new instances, builders and that default.
 */
package unnamed;

/** Envelope of an autocomplete context with the session it runs in; {@link #bits} marks the set fields. */
public final class ContextEnvelope extends ProtoMessage2 {
    public static final ContextEnvelope DEFAULT;

    static {
        DEFAULT = new ContextEnvelope();
        // Registering in the static block means the default exists before any code asks the
        // runtime for it.
        ProtoMessage2.registerDefaultInstance(ContextEnvelope.class, DEFAULT);
    }

    public int bits;
    public AutocompleteContext context;
    public Session session;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new ContextEnvelope();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                // Any other operation number yields null.
                return null;
        }
    }
}
