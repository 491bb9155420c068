/*
 * Message holding a Barhopper error's kind and text, with setFields as the bit set of filled
 * fields; dynamicMethod answers only requests 4 to 6.
 */
package unnamed;

/** Error of the barcode (Barhopper) scanner for logging: kind and message; {@link #setFields} marks the set fields. */
public final class BarhopperErrorEvent extends ProtoMessage2 {
    public static final BarhopperErrorEvent defaultInstance;

    static {
        defaultInstance = new BarhopperErrorEvent();
        ProtoMessage2.registerDefaultInstance(BarhopperErrorEvent.class, defaultInstance);
    }

    public int setFields;
    public int errorKind;
    /**
     * Starts non-null, so reading it never yields null.
     */
    public String errorMessage = "";

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Any other number, including 3 or 7 that other messages answer, returns null.
        switch (method) {
            case 4:
                return new BarhopperErrorEvent();
            case 5:
                return new EventMessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
