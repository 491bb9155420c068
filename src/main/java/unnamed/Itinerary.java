/*
 * Models a message with a title, a description, a list of places and a count, and its schema
 * references Place as a type. The static block builds and registers one default instance, and
 * dynamicMethod uses it to serve requests by opcode.
 */
package unnamed;

public final class Itinerary extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Itinerary DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField;
    
    public String title;
    public String description;
    public ProtoList places;
    public int count;
    
    
    // constructors
    private Itinerary()
    {
        // The strings start as empty text and places as the shared EmptyList2.EMPTY, so none of
        // these fields is null on a new instance. count and bitField are zero.
        super();
        this.bitField = 0;
        this.title = "";
        this.description = "";
        this.places = EmptyList2.EMPTY;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Itinerary();
        ProtoMessage2.registerDefaultInstance(
                Itinerary.class,
                Itinerary.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // For example, opcode 6 becomes case 5 and returns DEFAULT_INSTANCE itself, not a copy.
        // Opcode 4 becomes case 3 and returns a fresh Itinerary.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                // Place.class is the only type reference among the entries, and all of them go to
                // SchemaInfo with the default instance.
                final Object[] schemaInfo = {
                        "",
                        "",
                        Place.class,
                        "",
                        "",
                        ""
                };
                return new SchemaInfo(
                        Itinerary.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Itinerary();
        case 4:
            return new ProtoBuilder<>(Itinerary.DEFAULT_INSTANCE);
        case 5:
            return Itinerary.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Itinerary.PARSER;
                if (parser == null) {
                    // Synchronizing on Itinerary.class means this lock is shared with any other
                    // code that locks the same class object.
                    synchronized (Itinerary.class) {
                        parser = Itinerary.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Itinerary.DEFAULT_INSTANCE);
                            Itinerary.PARSER = parser;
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
