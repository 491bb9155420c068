/*
 * Message class in the ProtoMessage2 pattern: a static block creates and registers the default
 * instance when the class loads, and dynamicMethod answers the runtime by operation number. Its
 * two public fields, named in the schema info, hold a device-capabilities value and a case number.
 */
package unnamed;

/** A protocol-buffer message with the fields deviceCapabilities, capabilitiesCase. */
public final class CapabilitiesWrapper extends ProtoMessage2 implements MessageSchemaOwner {
    public static final CapabilitiesWrapper DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    static {
        DEFAULT_INSTANCE = new CapabilitiesWrapper();
        ProtoMessage2.registerDefaultInstance(CapabilitiesWrapper.class, DEFAULT_INSTANCE);
    }

    private CapabilitiesWrapper() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1: 1 returns the byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 the parser; 2 and anything else return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"deviceCapabilities", "capabilitiesCase"});
            case 3:
                return new CapabilitiesWrapper();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets readers skip the lock once set,
                // and the second read under the lock keeps two threads from each creating a
                // parser.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (CapabilitiesWrapper.class) {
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

    public Object deviceCapabilities;
    public int capabilitiesCase;
}
