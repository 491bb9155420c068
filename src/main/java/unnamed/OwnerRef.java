/*
 * Declares a message wrapping an owner Reference; its default instance is registered once and
 * dynamicMethod serves the schema, new instances, a builder, the default or a parser.
 */
package unnamed;

public final class OwnerRef extends ProtoMessage implements MessageAccessor {
    public static final OwnerRef DEFAULT_INSTANCE = new OwnerRef(0);
    public Reference owner;
    private int version;

    static {
        ProtoMessage.registerDefault(OwnerRef.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new OwnerRef(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Unlike the other cases, the parser result leaves the switch through break and is
            // returned after it.
            case 6:
                result = ProtoMessage.parser(OwnerRef.class);
                break;
            default:
                return null;
        }
        return result;
    }

    private OwnerRef() {}

    public OwnerRef(int i) {}
}
