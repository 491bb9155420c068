/*
 * Protobuf-style message of an integer level and five boolean flags, with a private presence
 * bitfield. Its dispatcher serves schema info, instances, builders, the default instance and a
 * lazily built shared parser by the same shifted op numbering as the other messages.
 */
package unnamed;

public final class RecognitionSettings extends ProtoMessage2 implements MessageSchemaOwner {
    private RecognitionSettings() {
    }

    public static final RecognitionSettings DEFAULT_INSTANCE;

    private static volatile ProtoParser PARSER;

    public int level;
    private int bitField0;
    public boolean optionOne;
    public boolean optionTwo;
    public boolean optionThree;
    public boolean optionFour;
    public boolean optionFive;

    static {
        // The default instance is built and assigned first, then registered under this class.
        RecognitionSettings defaultInstance = new RecognitionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(RecognitionSettings.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke, Object arg1) {
        // Ops are shifted down by one. Op 1 returns byte 1, op 3 a MessageInfo with seven schema
        // entries, op 4 a new instance, op 5 a builder, op 6 the default and op 7 the parser. Op 2
        // and unknown ops return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };

                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecognitionSettings();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created at most once per class: the volatile read and the re-check
                // under the class lock keep racing threads from storing two factories.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecognitionSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
