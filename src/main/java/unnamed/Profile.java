/*
 * Models a personal profile message with a first and last name, an email, a phone and an integer
 * account number. A single default instance is created and registered at class load, and
 * dynamicMethod serves the runtime's opcode requests from it.
 */
package unnamed;

public final class Profile extends ProtoMessage2
  implements MessageSchemaOwner
{
    public static final Profile DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    /**
     * accountNumber starts at 0, and the four strings start empty rather than null.
     */
    public int accountNumber;
    
    
    // constructors
    private Profile()
    {
        // The constructor is private, so code elsewhere obtains instances through dynamicMethod.
        super();
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.phone = "";
    }
    
    
    // module init
    // ProtoMessage support
    static
    {
        PARSER = null;
        DEFAULT_INSTANCE = new Profile();
        ProtoMessage2.registerDefaultInstance(
                Profile.class,
                Profile.DEFAULT_INSTANCE);
    }
    
    
    // answers the message runtime's requests, selected by opcode
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            final int opcode, final Object arg0)
    {
        // Opcode 1 returns the byte 1 whatever the fields hold, and opcode 7 returns the lazily
        // created parser.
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
                        Profile.DEFAULT_INSTANCE,
                        "",
                        schemaInfo);
            }
        case 3:
            return new Profile();
        case 4:
            return new ProtoBuilder<>(Profile.DEFAULT_INSTANCE);
        case 5:
            // This returns the shared instance itself, so a change to its public fields is seen by
            // every caller that uses it.
            return Profile.DEFAULT_INSTANCE;
        case 6:
            {
                ProtoParser parser = Profile.PARSER;
                if (parser == null) {
                    synchronized (Profile.class) {
                        parser = Profile.PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(
                                    Profile.DEFAULT_INSTANCE);
                            // The parser is stored only after construction and under the lock, and
                            // the volatile write publishes it to readers.
                            Profile.PARSER = parser;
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
