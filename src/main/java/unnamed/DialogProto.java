/*
 * Protocol message for a dialog whose generated-message operations all go through dynamicMethod.
 * One shared default instance is built and registered when the class loads.
 */
package unnamed;

/** A dialog: its icon, title and message, and the string resources its text is made of (labels). */
public final class DialogProto extends ProtoMessage2 implements MessageSchemaOwner {
    public static final DialogProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DialogProto();
        ProtoMessage2.registerDefaultInstance(DialogProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int iconId;
    public String title = "";
    public String message = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so every new message shares that one list until a
     * list of its own is assigned.
     */
    @SuppressWarnings("unchecked")
    public ProtoList<Integer> labels = ProtoArrayList.EMPTY;

    private DialogProto() {
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operation numbers are shifted down by one before the switch. Operation 1 returns byte 1,
        // 3 returns schema info, 4 a new message, 5 a builder, 6 the default instance and 7 a
        // parser. Operation 2 and any other number give null. For example, operation 4 becomes
        // case 3 and returns a new DialogProto.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DialogProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(DialogProto.class);
            default:
                return null;
        }
    }
}
