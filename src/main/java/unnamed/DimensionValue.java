/*
 * Protocol message of a float value and an int unit, with its default instance built and
 * registered when the class loads.
 */
package unnamed;

/** A layout dimension: a value and its unit. */
public final class DimensionValue extends ProtoMessage2 {
    public static final DimensionValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DimensionValue();
        ProtoMessage2.registerDefaultInstance(DimensionValue.class, DEFAULT_INSTANCE);
    }

    public float value;
    public int unit;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The operation number is matched without any offset: 4 gives a new DimensionValue, 5 a
        // builder and 6 the default instance. Every other operation, parsing included, returns
        // null.
        switch (method) {
            case 4:
                return new DimensionValue();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
