/*
 * Models a message with a key, a text and an integer size. A default instance is built and
 * registered once as the class loads, and dynamicMethod serves requests about the type by opcode.
 */
package unnamed;

public final class Label2 extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Label2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public String key;
    public String text;
    /**
     * size is not set in the constructor, so it starts at 0.
     */
    public int size;
    
    
    // constructors
    private Label2()
    {
        super();
        // key and text start as empty strings, so readers of a fresh instance get text, not null.
        this.key = "";
        this.text = "";
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Label2();
        ProtoMessage2.registerDefaultInstance(
                Label2.class,
                Label2.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Opcode 2 and any unknown opcode fall to the default branch and return null instead of
        // throwing.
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
                        Label2.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Label2();
        case 4:
            return new ProtoBuilder<>(Label2.DEFAULT_INSTANCE);
        case 5:
            return Label2.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Label2.PARSER;
                if (parser == null) {
                    synchronized (Label2.class) {
                        parser = Label2.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Label2.DEFAULT_INSTANCE);
                            // The field is written only after the factory is fully constructed,
                            // and only inside the lock.
                            Label2.PARSER = parser;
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
