/*
 * Describes a message that holds two ChannelList references, defaultChannels and channels, and is
 * the type of AppConfig.channelGroups. Like the other message classes here, it registers one
 * shared DEFAULT_INSTANCE at class load and answers the runtime's numbered requests in
 * dynamicMethod.
 */
package unnamed;

public final class ChannelGroup extends ProtoMessage2 implements MessageSchemaOwner {

    /**
     * Left null by the private constructor, so DEFAULT_INSTANCE and fresh copies have no lists
     * until they are assigned.
     */
    public ChannelList defaultChannels;

    public ChannelList channels;

    private int flags;

    private ChannelGroup() {
    }

    public static final ChannelGroup DEFAULT_INSTANCE = new ChannelGroup();

    static {
        registerDefaultInstance(ChannelGroup.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {

        // Code 1 yields byte 1, code 2 null, code 3 schema info, code 4 a new empty instance, code
        // 5 a builder on the default, code 6 the default itself and code 7 the shared parser; any
        // other code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ""
                        });
            case 3:
                return new ChannelGroup();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once per class, under the class lock, and
                // published through the volatile field.
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (ChannelGroup.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }

                return p;
        }

        return null;
    }

    private static volatile ProtoParser parser;
}
