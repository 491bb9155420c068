/*
 * Message that the plugin host builds for a plugin that overrides handle(MicroappLifecycleEvent).
 * The host fills metadata with the caller's id and owner and copies the page's payload string
 * unchanged.
 */
package unnamed;

/** A lifecycle event a microapp reports to the shell: the microapp it comes from and its payload, JSON with the event's `name` and `data`. */
public final class MicroappLifecycleEvent extends ProtoMessage2 implements MessageSchemaOwner {
    public static final MicroappLifecycleEvent DEFAULT_INSTANCE;

    public MicroappMetadata metadata;
    /**
     * Defaults to the empty string rather than null, so an event whose payload was never set still
     * holds a string.
     */
    public String payload = "";

    private MicroappLifecycleEvent() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MicroappLifecycleEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(MicroappLifecycleEvent.class);
            default:
                return null;
        }
    }

    static {
        // The default instance is assigned before it is registered, and every newMutableInstance
        // call in the host starts from it.
        DEFAULT_INSTANCE = new MicroappLifecycleEvent();
        ProtoMessage2.registerDefaultInstance(MicroappLifecycleEvent.class, DEFAULT_INSTANCE);
    }
}
