/*
 * Models a message holding a list of transactions, and its schema references Transaction2 as a
 * type. A default instance is made and registered when the class loads, and dynamicMethod serves
 * it and related objects by opcode.
 */
package unnamed;

public final class TransactionList extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final TransactionList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public ProtoList transactions;
    
    
    // constructors
    private TransactionList()
    {
        super();
        // The list starts as EmptyList2.EMPTY, and every fresh instance and the default hold that
        // same reference.
        this.transactions = EmptyList2.EMPTY;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new TransactionList();
        ProtoMessage2.registerDefaultInstance(
                TransactionList.class,
                TransactionList.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Opcode 1 gives the byte 1, 3 the schema, 4 a new list, 5 a builder, 6 the default and 7
        // the parser. Any other opcode yields null.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                // Transaction2.class is the one type reference among the two entries handed to
                // SchemaInfo.
                final Object[] schemaInfo = {
                        "",
                        Transaction2.class
                };
                return new SchemaInfo(
                        TransactionList.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new TransactionList();
        case 4:
            return new ProtoBuilder<>(TransactionList.DEFAULT_INSTANCE);
        case 5:
            return TransactionList.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = TransactionList.PARSER;
                if (parser == null) {
                    synchronized (TransactionList.class) {
                        parser = TransactionList.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    TransactionList.DEFAULT_INSTANCE);
                            TransactionList.PARSER = parser;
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
