/*
 * Defines a qkq message of two ints, with one shared default instance created at class load and
 * registered through qkq.I.
 */
package unnamed;

public final class IntPair extends qkq implements qlp
{
    public static final IntPair DEFAULT_INSTANCE = new IntPair(0);
    public int bitField;
    public int status;

    private IntPair() {
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // The case is the method number minus one, so method 5 yields a qkl over DEFAULT_INSTANCE;
        // values outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                final Object[] objectInfoFields = { "", "" };
                message = new qly(IntPair.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new IntPair(0);
                break;
            case 4:
                message = new qkl<>(IntPair.DEFAULT_INSTANCE);
                break;
            case 5:
                message = IntPair.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(IntPair.class);
                break;
        }
        return message;
    }

    public IntPair(final int unused) {
    }

    static {
        // Follows the DEFAULT_INSTANCE initializer in textual order, so a fully built instance is
        // registered.
        qkq.I(IntPair.class, IntPair.DEFAULT_INSTANCE);
    }
}
