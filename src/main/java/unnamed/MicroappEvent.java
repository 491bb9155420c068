/*
 * Carries a telemetry event for a microapp: the microapp id, empty by default, and its identity
 * details. The constructor is private, so instances come only from dynamicMethod's new-instance
 * case or the static block.
 */
package unnamed;

/** A telemetry event of a microapp: its id and the details of what happened (an identity request). */
public final class MicroappEvent extends ProtoMessage implements MessageSchemaOwner {
    public static final MicroappEvent DEFAULT_INSTANCE;

    public int bitField0;
    public String microappId = "";
    public IdentityEventDetails details;

    private MicroappEvent() {}

    @Override
    protected final Object dynamicMethod(int operation, Object argument) {
        // Operation 1 returns the byte 1 and operation 7 returns a parser for this class from
        // ProtoMessage2; operation 2, and any number not listed, returns null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MicroappEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(MicroappEvent.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MicroappEvent();
        ProtoMessage2.registerDefaultInstance(MicroappEvent.class, DEFAULT_INSTANCE);
    }
}
