/*
 * Models a message with two boolean fields. One shared default instance is created and registered
 * when the class loads, and dynamicMethod serves it, new instances, a builder, a schema and a
 * lazily built parser for each opcode.
 */
package unnamed;

public final class BoolPair extends ProtoMessage
  implements MessageSchemaOwner
{
    public static final BoolPair DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField;
    
    public boolean enabled;
    public boolean visible;
    
    
    // constructors
    private BoolPair()
    {
        super();
        // bitField starts at zero, and enabled and visible keep Java's default of false.
        this.bitField = 0;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        // The default must exist before it can be registered, so construction comes before the
        // registration call.
        DEFAULT_INSTANCE = new BoolPair();
        ProtoMessage2.registerDefaultInstance(
                BoolPair.class,
                BoolPair.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Case numbers are the opcode minus one. Opcode 3 hits case 2 and returns the schema,
        // while opcode 2 (case 1), opcode 0 and anything above 7 return null. No case reads arg0.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                final Object[] schemaInfo = {
                        "",
                        "",
                        ""
                };
                return new SchemaInfo(
                        BoolPair.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new BoolPair();
        case 4:
            return new ProtoBuilder<>(BoolPair.DEFAULT_INSTANCE);
        case 5:
            return BoolPair.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = BoolPair.PARSER;
                // The volatile field is read into a local, then read again under the class lock.
                // Together these keep racing callers to one shared ParserFactory.
                if (parser == null) {
                    synchronized (BoolPair.class) {
                        parser = BoolPair.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    BoolPair.DEFAULT_INSTANCE);
                            BoolPair.PARSER = parser;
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
