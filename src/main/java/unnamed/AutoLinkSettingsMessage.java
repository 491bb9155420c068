/*
 * Proto-style message with one mode number and its presence bits. The static block registers the
 * shared default, which dynamicMethod hands out along with new instances, builders, the field
 * table and a lazily made parser.
 */
package unnamed;

/** Settings of automatic pass linking: the linking mode. */
public final class AutoLinkSettingsMessage extends ProtoMessage2 {
    public static final AutoLinkSettingsMessage DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0_;
    public int mode_;

    static {
        AutoLinkSettingsMessage instance = new AutoLinkSettingsMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AutoLinkSettingsMessage.class, instance);
    }

    private AutoLinkSettingsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Ids are shifted by one. Id 1 gives the byte 1, 3 the table of bitField0_ and mode_, 4 a
        // new message, 5 a builder, 6 the default and 7 the parser. Any other id, including 2,
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "mode_"});
            case 3:
                return new AutoLinkSettingsMessage();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second check, made under the class lock, keeps the parser to one instance
                // when threads race.
                if (parser == null) {
                    synchronized (AutoLinkSettingsMessage.class) {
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
