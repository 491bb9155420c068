/*
 * Defines a qkq message of one int and two doubles, with a single default instance created at
 * class load and registered through qkq.I.
 */
package unnamed;

public final class IntDoublePair extends qkq implements qlp
{
    public static final IntDoublePair DEFAULT_INSTANCE = new IntDoublePair(0);
    public int id;
    public double latitude;
    public double longitude;

    private IntDoublePair() {
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // Requests are shifted down by one, so method 7 reaches case 6 and returns qkq.E for this
        // class; numbers outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                final Object[] objectInfoFields = { "", "", "" };
                message = new qly(IntDoublePair.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new IntDoublePair(0);
                break;
            case 4:
                message = new qkl<>(IntDoublePair.DEFAULT_INSTANCE);
                break;
            case 5:
                message = IntDoublePair.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(IntDoublePair.class);
                break;
        }
        return message;
    }

    public IntDoublePair(final int unused) {
    }

    static {
        // Static initializers run in textual order, so the instance passed here is already built.
        qkq.I(IntDoublePair.class, IntDoublePair.DEFAULT_INSTANCE);
    }
}
