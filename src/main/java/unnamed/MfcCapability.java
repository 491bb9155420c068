/*
 * A message whose schema lists one field, mfcStatus; dynamicMethod serves the generic operations,
 * and the static block builds and registers the default instance at class load.
 */
package unnamed;

/** A protocol-buffer message with the fields mfcStatus. */
public final class MfcCapability extends ProtoMessage2 implements MessageSchemaOwner {
    public static final MfcCapability DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new MfcCapability();
        ProtoMessage2.registerDefaultInstance(MfcCapability.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from operation 4 or from the default instance.
     */
    private MfcCapability() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            // Operation 1 answers with the byte 1; operation 2 and codes above 7 return null.
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"mfcStatus"});
            case 3:
                return new MfcCapability();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once, rechecked under the class lock and set only if still null, so one
                // ParserFactory is shared by all threads.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (MfcCapability.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public Object mfcStatus;
}
