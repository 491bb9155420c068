/*
 * Models a message that carries a latitude and a longitude as doubles. The static block creates
 * the shared default instance and registers it, and dynamicMethod then returns objects for this
 * type according to the opcode it is given.
 */
package unnamed;

public final class Coordinates extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Coordinates DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField;
    
    /**
     * Both coordinates start at 0.0 on a new instance, because the constructor leaves them at
     * Java's default.
     */
    public double latitude;
    public double longitude;
    
    
    // constructors
    private Coordinates()
    {
        super();
        // The constructor is private, so code outside this class gets instances through
        // dynamicMethod, for example with opcode 4.
        this.bitField = 0;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Coordinates();
        ProtoMessage2.registerDefaultInstance(
                Coordinates.class,
                Coordinates.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Subtracting one shifts the opcodes. Opcode 1 gives the byte 1, 4 a new instance, 5 a
        // builder on the default instance, 6 the default itself and 7 the parser.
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
                        Coordinates.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Coordinates();
        case 4:
            return new ProtoBuilder<>(Coordinates.DEFAULT_INSTANCE);
        case 5:
            return Coordinates.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Coordinates.PARSER;
                // The null check outside the lock skips locking once the parser exists. The second
                // read inside the lock stops two threads from each storing a new ParserFactory.
                if (parser == null) {
                    synchronized (Coordinates.class) {
                        parser = Coordinates.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Coordinates.DEFAULT_INSTANCE);
                            Coordinates.PARSER = parser;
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
