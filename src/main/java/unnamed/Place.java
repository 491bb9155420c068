/*
 * Models a place: a name, four address strings, nested Coordinates and an integer version. Class
 * loading builds and registers one default instance, and dynamicMethod returns it or other objects
 * tied to this type according to an opcode.
 */
package unnamed;

public final class Place extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Place DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public String name;
    public String street;
    public String city;
    public String region;
    public String postalCode;
    /**
     * The constructor does not set this, so a fresh Place has null coordinates, while its five
     * strings start empty.
     */
    public Coordinates coordinates;
    public int version;
    
    
    // constructors
    private Place()
    {
        super();
        this.name = "";
        this.street = "";
        this.city = "";
        this.region = "";
        this.postalCode = "";
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Place();
        ProtoMessage2.registerDefaultInstance(
                Place.class,
                Place.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Cases 0 and 2 through 6 handle opcodes 1 and 3 through 7. Case 1 is absent, so opcode 2
        // returns null like any unmatched value.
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
                        Place.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            // Each call builds a separate Place through the private constructor.
            return new Place();
        case 4:
            return new ProtoBuilder<>(Place.DEFAULT_INSTANCE);
        case 5:
            return Place.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Place.PARSER;
                if (parser == null) {
                    // Without this second check, two threads that both saw null could each install
                    // their own ParserFactory.
                    synchronized (Place.class) {
                        parser = Place.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Place.DEFAULT_INSTANCE);
                            Place.PARSER = parser;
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
