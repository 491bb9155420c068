/*
 * Models a message with an integer kind and a payload slot typed as Object, paired with an integer
 * valueCase. The static block creates and registers the shared default instance, and dynamicMethod
 * then serves objects and schema data by opcode.
 */
package unnamed;

public final class Payload2 extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Payload2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField;
    
    public int kind;
    /**
     * Because this is typed as Object, code that reads it has to cast the value.
     */
    public Object payload;
    public int valueCase;
    
    
    // constructors
    private Payload2()
    {
        super();
        // Every field is set explicitly: bitField, kind and valueCase to 0 and payload to null,
        // which matches Java's defaults.
        this.bitField = 0;
        this.kind = 0;
        this.payload = null;
        this.valueCase = 0;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Payload2();
        ProtoMessage2.registerDefaultInstance(
                Payload2.class,
                Payload2.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                // Besides the strings, the schema array carries the constant
                // EnumVerifier3.VALUE_0.
                final Object[] schemaInfo = {
                        "",
                        "",
                        "",
                        "",
                        EnumVerifier3.VALUE_0
                };
                return new SchemaInfo(
                        Payload2.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Payload2();
        case 4:
            return new ProtoBuilder<>(Payload2.DEFAULT_INSTANCE);
        case 5:
            return Payload2.DEFAULT_INSTANCE;
        case 6:
            {
                // A thread that finds PARSER already set returns it without taking the lock.
                ProtoParser parser = Payload2.PARSER;
                if (parser == null) {
                    synchronized (Payload2.class) {
                        parser = Payload2.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Payload2.DEFAULT_INSTANCE);
                            Payload2.PARSER = parser;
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
