/*
 * Models a message with an integer numberValue, an integer kind and a value slot typed as Object,
 * paired with an integer valueCase. The static block builds and registers the shared default
 * instance, and dynamicMethod then serves requests by opcode.
 */
package unnamed;

public final class Variant extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Variant DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public int numberValue;
    public int kind;
    /**
     * Because this is typed as Object, it can hold any reference, and it starts null.
     */
    public Object value;
    public int valueCase;
    
    
    // constructors
    private Variant()
    {
        super();
        // All four fields are set explicitly to their zero or null values.
        this.numberValue = 0;
        this.kind = 0;
        this.value = null;
        this.valueCase = 0;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Variant();
        ProtoMessage2.registerDefaultInstance(
                Variant.class,
                Variant.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // For example, opcode 3 becomes case 2 and yields a SchemaInfo built from the default
        // instance and a four-entry array.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                final Object[] schemaInfo = {
                        "",
                        "",
                        "",
                        ""
                };
                return new SchemaInfo(
                        Variant.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Variant();
        case 4:
            return new ProtoBuilder<>(Variant.DEFAULT_INSTANCE);
        case 5:
            return Variant.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Variant.PARSER;
                if (parser == null) {
                    // The class lock is entered only on the path where no parser has been seen
                    // yet.
                    synchronized (Variant.class) {
                        parser = Variant.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Variant.DEFAULT_INSTANCE);
                            Variant.PARSER = parser;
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
