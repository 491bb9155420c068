/*
 * Protocol message whose generic operations all go through dynamicMethod. It makes instances from
 * the default instance, makes builders through ProbabilitySettingsBuilder, and creates one parser
 * the first time one is asked for. The static block creates the default instance and registers it
 * when the class loads, before any use.
 */
package unnamed;

/** The probability settings protocol message; its fields hold the values the app reads from it. */
public class ProbabilitySettings extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ProbabilitySettings DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    public int bitField;
    /**
     * Both probability fields are 0.0 in a new instance until they are set.
     */
    public double probability;
    public double reportedProbability;

    protected ProbabilitySettings() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Method 1 answers the byte 1. Method 2 and any number above 7 fall through to
                // null.
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProbabilitySettings();
            case 4:
                // Builders come from ProbabilitySettingsBuilder, seeded with the default instance,
                // rather than from the generic ProtoBuilder.
                return new ProbabilitySettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is checked without the lock and then again under the class
                // lock, so concurrent first calls still create only one ParserFactory.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (ProbabilitySettings.class) {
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

    static {
        DEFAULT_INSTANCE = new ProbabilitySettings();
        ProtoMessage2.registerDefaultInstance(ProbabilitySettings.class, DEFAULT_INSTANCE);
    }
}
