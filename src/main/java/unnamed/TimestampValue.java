/*
 * Microsecond timestamp message whose dynamicMethod switches on the raw method number, without the
 * minus-one shift that the other messages here use.
 */
package unnamed;

/** A timestamp in microseconds with its UTC offset in seconds. */
public final class TimestampValue extends ProtoMessage2 {
    public static final TimestampValue DEFAULT;

    static {
        DEFAULT = new TimestampValue();
        ProtoMessage2.registerDefaultInstance(TimestampValue.class, DEFAULT);
    }

    public long micros;
    public int offset;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Only methods 4, 5 and 6 are answered, so schema and parser requests get null.
        switch (method) {
            case 4:
                return new TimestampValue();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
