/*
 * A message with no fields of its own. dynamicMethod switches on operation minus one: 1 gives the
 * byte 1, 3 gives schema info built from DEFAULT_INSTANCE, 4 a new instance, 5 a builder, 6
 * DEFAULT_INSTANCE and 7 a parser made once; 2 or any other value gives null.
 */
package unnamed;

/** A warning dialog the pay flow shows before it goes on. */
public final class AlertDialogFrictionScreen extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final AlertDialogFrictionScreen DEFAULT_INSTANCE;

    private AlertDialogFrictionScreen() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AlertDialogFrictionScreen();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The volatile field is read first, then read again under the class lock, so
                // concurrent first callers end up sharing one parser.
                if (parser == null) {
                    synchronized (AlertDialogFrictionScreen.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before it is registered, so anything that reads it during
        // or after registerDefaultInstance finds it set.
        DEFAULT_INSTANCE = new AlertDialogFrictionScreen();
        ProtoMessage2.registerDefaultInstance(AlertDialogFrictionScreen.class, DEFAULT_INSTANCE);
    }
}
