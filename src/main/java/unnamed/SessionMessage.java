/*
 * Message type holding a session id, a nested info message, an events list and an active flag. It
 * answers dynamicMethod like the other ProtoMessage2 types here, and its schema array names
 * EventMessage.class. ensureEventsMutable swaps events for a mutable list when needed.
 */
package unnamed;

public final class SessionMessage extends ProtoMessage2 implements MessageSchemaOwner {

    public String sessionId;
    public PayloadProto info;
    public int bitField;
    public ProtoList events;

    public static final SessionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    /**
     * active starts true, unlike the boolean fields of the other messages here, which start false.
     */
    public boolean active = true;

    /**
     * events starts as the shared EmptyList2.EMPTY, and info stays null.
     */
    private SessionMessage() {
        sessionId = "";
        events = EmptyList2.EMPTY;
    }

    static {
        SessionMessage defaultInstance = new SessionMessage();
        ProtoMessage2.registerDefaultInstance(SessionMessage.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 2: {
                Object[] schemaData = {
                        "",
                        "",
                        EventMessage.class,
                        "",
                        "",
                        ""
                };
                return new SchemaInfo(DEFAULT_INSTANCE, "", schemaData);
            }

            case 3:
                return new SessionMessage();

            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                return null;
        }
    }

    /**
     * When the current list reports not mutable, it is replaced by
     * ProtoMessage2.makeMutableCopy(list). A list that is already mutable is kept, so repeated
     * calls do no further work.
     */
    public final void ensureEventsMutable() {
        ProtoList currentList = this.events;
        if (!currentList.isMutable()) {
            this.events = ProtoMessage2.makeMutableCopy(currentList);
        }
    }
}
