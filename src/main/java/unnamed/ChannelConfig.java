/*
 * A message type whose runtime behaviour goes through dynamicMethod, which answers operation
 * numbers with initialization state, schema, a new instance, a builder, the default instance or
 * the shared parser. The static block creates and registers the default instance when the class
 * loads, before any of these can be asked for.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Notification channel configuration of the Chime registration: the delivery channels, each a
 * {@link DeviceVariantMessage} with its flag bits and target URI, and the default channel id.
 */
public final class ChannelConfig extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final ChannelConfig DEFAULT_INSTANCE;

    /** Presence bits; bit 1 says {@link #defaultChannelId} is set. */
    public int bits;
    public List<Object> channels = Collections.emptyList();
    /** The id of the channel notifications go to by default. */
    public String defaultChannelId = "";

    private ChannelConfig() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation n is handled as case n-1, so operation 2 (case 1) and any unknown number fall
        // to default and return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ChannelConfig();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the unlocked read skips
                // synchronizing once it is set, and the re-read under the class lock keeps two
                // threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelConfig.class) {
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
        DEFAULT_INSTANCE = new ChannelConfig();
        ProtoMessage2.registerDefaultInstance(ChannelConfig.class, DEFAULT_INSTANCE);
    }
}
