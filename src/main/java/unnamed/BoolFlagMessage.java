/*
 * Defines a qkq message holding one boolean and an int bit field, with one shared default instance
 * built at class load and registered through qkq.I.
 */
package unnamed;

public final class BoolFlagMessage extends qkq implements qlp
{
    public static final BoolFlagMessage DEFAULT_INSTANCE = new BoolFlagMessage(0);
    public boolean enabled;
    private int bitField0_;

    private BoolFlagMessage() {
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // The switch sees the request number minus one, so method 3 reaches case 2; numbers
        // outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                final Object[] objectInfoFields = { "", "" };
                message = new qly(BoolFlagMessage.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new BoolFlagMessage(0);
                break;
            case 4:
                message = new qkl<>(BoolFlagMessage.DEFAULT_INSTANCE);
                break;
            case 5:
                message = BoolFlagMessage.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(BoolFlagMessage.class);
                break;
        }
        return message;
    }

    public BoolFlagMessage(final int unused) {
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is passed here.
        qkq.I(BoolFlagMessage.class, BoolFlagMessage.DEFAULT_INSTANCE);
    }
}
