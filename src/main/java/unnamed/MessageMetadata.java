/*
 * Holds a push message's package, process and category strings and its list of threads. The static
 * block builds the default instance and registers it with qkq. The method a maps operation numbers
 * to message parts: 3 gives a schema object with no field objects, 4 a new instance, 5 a builder,
 * 6 the default and 7 a parser. Operations 1 and 2, and any other number, give null.
 */
package unnamed;

/** What a push message is for: the package and process it targets, its category and threads. */
public final class MessageMetadata extends qkq {

    public static final MessageMetadata DEFAULT_INSTANCE;
    public int bitField0;
    public String packageName = "";
    public String processName = "";
    public String category = "";
    /** The threads the message belongs to ({@link PushThread}s). */
    public kwf threads = kxl.a;

    static {
        MessageMetadata instance = new MessageMetadata();
        DEFAULT_INSTANCE = instance;
        qkq.I(MessageMetadata.class, instance);
    }


    private MessageMetadata() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MessageMetadata();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(MessageMetadata.class);
            default:
                return null;
        }
    }
}
