/*
 * A message that wraps an autocomplete request and its session, with a shared default instance
 * registered when the class loads.
 */
package unnamed;

/** Envelope of an autocomplete request with the session it runs in; {@link #bits} marks the set fields. */
public final class SearchEnvelope extends ProtoMessage2 {
    public static final SearchEnvelope DEFAULT;

    static {
        // The default is assigned before registration, so the registered default is never null.
        DEFAULT = new SearchEnvelope();
        ProtoMessage2.registerDefaultInstance(SearchEnvelope.class, DEFAULT);
    }

    public int bits;
    public AutocompleteRequest request;
    public Session session;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 4:
                return new SearchEnvelope();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                // Unknown operation codes give null.
                return null;
        }
    }
}
