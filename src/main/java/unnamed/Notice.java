/*
 * Models a message with four text fields, an integer code and a nested Recipient. The class
 * registers a shared default instance at load time, and dynamicMethod returns that instance, fresh
 * instances, a builder, schema data or a parser for a given opcode.
 */
package unnamed;

public final class Notice extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Notice DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public String title;
    public String body;
    public String link;
    public String author;
    public int code;
    /**
     * Unlike the four strings, this is left null by the constructor, so a fresh Notice has no
     * source object.
     */
    public Recipient source;
    
    
    // constructors
    private Notice()
    {
        super();
        this.title = "";
        this.body = "";
        this.link = "";
        this.author = "";
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        // Creating the default runs the private constructor once, which gives it empty strings,
        // code 0 and a null source.
        DEFAULT_INSTANCE = new Notice();
        ProtoMessage2.registerDefaultInstance(
                Notice.class,
                Notice.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // With opcode 5, case 4 returns a new ProtoBuilder seeded with the default instance.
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
                        ""
                };
                return new SchemaInfo(
                        Notice.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Notice();
        case 4:
            return new ProtoBuilder<>(Notice.DEFAULT_INSTANCE);
        case 5:
            return Notice.DEFAULT_INSTANCE;
        case 6:
            {
                // When a parser already exists, the volatile field is read just once and no lock
                // is taken.
                ProtoParser parser = Notice.PARSER;
                if (parser == null) {
                    synchronized (Notice.class) {
                        parser = Notice.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Notice.DEFAULT_INSTANCE);
                            Notice.PARSER = parser;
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
