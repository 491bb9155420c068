/*
 * Message holding the account, package, consent type and UI-skip flag; dynamicMethod answers the
 * message runtime's numbered operations.
 */
package unnamed;

/** Asks the user to consent: for an account and package, to a consent type, with or without a screen. */
public final class ConsentRequest extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ConsentRequest DEFAULT_INSTANCE;

    public int bitField0_;
    public String accountId = "";
    public String packageId = "";
    public int consentType;
    public boolean skipConsentUi;

    private ConsentRequest() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are one-based: 1 gives byte 1, 3 schema info, 4 a fresh instance, 5 a builder
        // over the default, 6 the default, and 7 the class parser; 2 and any other value give
        // null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConsentRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ConsentRequest.class);
            default:
                return null;
        }
    }

    static {
        // Registered at class load, before any operation can ask for it.
        DEFAULT_INSTANCE = new ConsentRequest();
        ProtoMessage2.registerDefaultInstance(ConsentRequest.class, DEFAULT_INSTANCE);
    }
}
