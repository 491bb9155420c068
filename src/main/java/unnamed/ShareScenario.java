/*
 * A message with one string field and a presence bitmask, served to its runtime through
 * dynamicMethod; the static block registers the shared default instance by class.
 */
package unnamed;

/** The scenario of a share made for a microapp: the microapp owner's id. */
public final class ShareScenario extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ShareScenario DEFAULT_INSTANCE;

    public int presenceBits;
    public String ownerId = "";

    private ShareScenario() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1: 1 gives byte 1, 3 the schema info, 4 a new empty message, 5 a
        // builder, 6 the default instance and 7 the parser; 2 and any other number give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShareScenario();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ShareScenario.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ShareScenario();
        ProtoMessage2.registerDefaultInstance(ShareScenario.class, DEFAULT_INSTANCE);
    }
}
