/*
 * Message with a sample rate and a float value; its default instance is created and registered at
 * class load and published under two names.
 */
package unnamed;

/** Sampling settings of logged volume events: the sample rate (bit 2). */
public final class VolumeSettings extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final VolumeSettings DEFAULT_INSTANCE;
    /** Same instance as {@link #DEFAULT_INSTANCE}. */
    public static final VolumeSettings DEFAULT;

    public int logSampleRate;
    public float value;

    private VolumeSettings() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Codes are shifted by one: 1 returns the byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser; code 2 and all others return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VolumeSettings();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local, then rechecking it under the lock,
                // creates exactly one parser even when several threads make the first call at
                // once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VolumeSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new VolumeSettings();
        // DEFAULT and DEFAULT_INSTANCE are the same object, so either can be compared by
        // reference.
        DEFAULT = DEFAULT_INSTANCE;
        ProtoMessage2.registerDefaultInstance(VolumeSettings.class, DEFAULT_INSTANCE);
    }
}
