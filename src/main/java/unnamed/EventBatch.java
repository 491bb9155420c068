/*
 * Models a message holding a list of events, with TimedEvent as the type named in its schema.
 * Loading the class creates and registers the shared default instance, and dynamicMethod then
 * supplies it and related objects by opcode.
 */
package unnamed;

public final class EventBatch extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final EventBatch DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    /**
     * Starts as EmptyList2.EMPTY, so fresh instances and the default all hold the same list
     * reference.
     */
    public ProtoList events;
    
    
    // constructors
    private EventBatch()
    {
        super();
        this.events = EmptyList2.EMPTY;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new EventBatch();
        ProtoMessage2.registerDefaultInstance(
                EventBatch.class,
                EventBatch.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Opcode 3 maps to case 2, which wraps the default instance and a two-entry array into a
        // SchemaInfo. Unmatched opcodes yield null.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                // TimedEvent.class is the one entry here that is a type rather than a string.
                final Object[] schemaInfo = {
                        "",
                        TimedEvent.class
                };
                return new SchemaInfo(
                        EventBatch.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new EventBatch();
        case 4:
            return new ProtoBuilder<>(EventBatch.DEFAULT_INSTANCE);
        case 5:
            return EventBatch.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = EventBatch.PARSER;
                if (parser == null) {
                    // Locking on the class object serializes first-time creation, and the volatile
                    // field makes the stored parser visible to later readers without the lock.
                    synchronized (EventBatch.class) {
                        parser = EventBatch.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    EventBatch.DEFAULT_INSTANCE);
                            EventBatch.PARSER = parser;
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
