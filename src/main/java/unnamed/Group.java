/*
 * Models a message with a group name and a list of members. The static block makes and registers
 * the default instance, and dynamicMethod returns it, new objects, a builder, schema data or a
 * parser for an opcode.
 */
package unnamed;

public final class Group extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Group DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public String groupName;
    public ProtoList members;
    
    
    // constructors
    private Group()
    {
        super();
        // A new group has an empty-string name rather than null, and its members start as the
        // shared EmptyList2.EMPTY.
        this.groupName = "";
        this.members = EmptyList2.EMPTY;
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        // PARSER is cleared before the default instance exists, so the first opcode-7 request
        // builds the parser.
        PARSER = null;
        DEFAULT_INSTANCE = new Group();
        ProtoMessage2.registerDefaultInstance(
                Group.class,
                Group.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Opcode 1 returns the byte 1 whatever the instance holds. Opcode 2 would match case 1,
        // which is absent, so it returns null.
        switch (opcode-1) {
        case 0:
            return (Byte) (byte) 1;
        case 2:
            {
                final Object[] schemaInfo = {
                        "",
                        ""
                };
                return new SchemaInfo(
                        Group.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Group();
        case 4:
            return new ProtoBuilder<>(Group.DEFAULT_INSTANCE);
        case 5:
            return Group.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Group.PARSER;
                if (parser == null) {
                    synchronized (Group.class) {
                        parser = Group.PARSER;
                        // If another thread stored a parser while this one waited for the lock,
                        // that parser is returned instead of a second one.
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Group.DEFAULT_INSTANCE);
                            Group.PARSER = parser;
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
