/*
 * Models a transaction message with a currency string, a nested Money amount, a long timestamp, a
 * reference string and an integer status. Loading the class creates and registers one shared
 * default instance, and dynamicMethod then serves requests for this type by opcode.
 */
package unnamed;

public final class Transaction2 extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Transaction2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public String currency;
    /**
     * The constructor leaves this null, so code reading amount on a fresh transaction gets null.
     */
    public Money amount;
    public long timestamp;
    public String reference;
    public int status;
    
    
    // constructors
    private Transaction2()
    {
        super();
        // The two strings start empty, and timestamp and status keep Java's zero defaults.
        this.currency = "";
        this.reference = "";
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Transaction2();
        ProtoMessage2.registerDefaultInstance(
                Transaction2.class,
                Transaction2.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Case numbers are one below the opcode, so opcode 6 reaches case 5 and returns the
        // default instance itself.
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
                        ""
                };
                return new SchemaInfo(
                        Transaction2.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Transaction2();
        case 4:
            return new ProtoBuilder<>(Transaction2.DEFAULT_INSTANCE);
        case 5:
            return Transaction2.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Transaction2.PARSER;
                if (parser == null) {
                    // The volatile PARSER and the re-read inside the lock together give one parser
                    // that all later callers share.
                    synchronized (Transaction2.class) {
                        parser = Transaction2.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Transaction2.DEFAULT_INSTANCE);
                            Transaction2.PARSER = parser;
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
