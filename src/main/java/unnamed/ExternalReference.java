/*
 * Lite message with a value and a kind, whose default instance is created and registered when the
 * class loads. Unlike its neighbours, dynamicMethod switches on the raw operation number, with no
 * offset.
 */
package unnamed;

/** Reference of a card in an external system: the value and its kind. */
public final class ExternalReference extends ProtoMessage2 {
    public static final ExternalReference DEFAULT;

    static {
        // The default instance is created with the instance field initializers applied, so its
        // kind is 0.
        DEFAULT = new ExternalReference();
        ProtoMessage2.registerDefaultInstance(ExternalReference.class, DEFAULT);
    }

    public String value = "";
    public int kind;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The number is used as is. Any value other than 4, 5 or 6 yields null, including 1.
        switch (method) {
            case 4:
                return new ExternalReference();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
