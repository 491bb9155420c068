/*
 * Defines a qkq message of one int and four doubles; a shared default instance is made at class
 * load, registered through qkq.I, and returned or wrapped by a.
 */
package unnamed;

public final class IntQuadDouble extends qkq implements qlp
{
    public static final IntQuadDouble DEFAULT_INSTANCE = new IntQuadDouble(0);
    public int id;
    public double maxLatitude;
    public double maxLongitude;
    public double minLatitude;
    public double minLongitude;

    private IntQuadDouble() {
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // Method 3 becomes case 2 after the shift by one and builds field info from the default
        // instance; values outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                // Five entries, matching the five instance fields.
                final Object[] objectInfoFields = { "", "", "", "", "" };
                message = new qly(IntQuadDouble.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new IntQuadDouble(0);
                break;
            case 4:
                message = new qkl<>(IntQuadDouble.DEFAULT_INSTANCE);
                break;
            case 5:
                message = IntQuadDouble.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(IntQuadDouble.class);
                break;
        }
        return message;
    }

    public IntQuadDouble(final int unused) {
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, as static initializers run in textual order.
        qkq.I(IntQuadDouble.class, IntQuadDouble.DEFAULT_INSTANCE);
    }
}
