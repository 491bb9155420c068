/*
 * Models a timestamped event with a type, a message, an integer level, byte details and a nested
 * SourceInfo. The static block creates and registers the shared default instance, which
 * dynamicMethod then returns or passes to a builder, SchemaInfo or ParserFactory by opcode.
 */
package unnamed;

public final class TimedEvent extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final TimedEvent DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField;
    
    public long timestampMillis;
    public String type;
    public String message;
    public int level;
    /**
     * Starts as ByteData.EMPTY rather than null.
     */
    public ByteData details;
    /**
     * This is the only object field the constructor leaves unset, so it is null on a fresh event.
     */
    public SourceInfo source;
    
    
    // constructors
    private TimedEvent()
    {
        super();
        this.bitField = 0;
        this.type = "";
        this.message = "";
        this.details = ByteData.EMPTY;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new TimedEvent();
        ProtoMessage2.registerDefaultInstance(
                TimedEvent.class,
                TimedEvent.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // For example, opcode 4 minus one is 3, so a new TimedEvent is returned. Opcode 8 minus
        // one is 7, which has no case and yields null.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                final Object[] schemaInfo = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new SchemaInfo(
                        TimedEvent.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new TimedEvent();
        case 4:
            return new ProtoBuilder<>(TimedEvent.DEFAULT_INSTANCE);
        case 5:
            return TimedEvent.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = TimedEvent.PARSER;
                if (parser == null) {
                    // Only the thread that wins the class lock while PARSER is still null creates
                    // the ParserFactory.
                    synchronized (TimedEvent.class) {
                        parser = TimedEvent.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    TimedEvent.DEFAULT_INSTANCE);
                            TimedEvent.PARSER = parser;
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
