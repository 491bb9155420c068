/*
 * A message class with a bit field and a surface type. dynamicMethod serves the runtime's numbered
 * operations, and the static block registers the default instance when the class loads.
 */
package unnamed;

/** Message naming the wallet surface whose contextual-surfacing setting is changed. */
public final class SurfacingMessage extends ProtoMessage2 {
    public static final SurfacingMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0;
    public int surfaceType;

    static {
        SurfacingMessage instance = new SurfacingMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SurfacingMessage.class, instance);
    }

    private SurfacingMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Operation 1 returns the byte 1, boxed as a Byte.
                return (byte) 1;
            case 2:
                // Field names are given here as strings, so renaming bitField0 or surfaceType
                // means updating this list too.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "surfaceType"});
            case 3:
                return new SurfacingMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checks the volatile field, then checks it again under the class lock, so only
                // one ParserFactory is stored even if threads race. Without a local copy, each
                // check reads the field again.
                if (parser == null) {
                    synchronized (SurfacingMessage.class) {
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
