/*
 * Message holding one time-zone id, empty by default; the static block builds and registers the
 * shared default instance, and a() serves the runtime's requests by number.
 */
package unnamed;

/** A time zone, by its id. */
public final class ProtoPayload extends qkq {
    public static final ProtoPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoPayload();
        qkq.I(ProtoPayload.class, DEFAULT_INSTANCE);
    }

    public String timeZoneId = "";

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Switches on the number itself rather than on method - 1, so 4 yields a new message and
        // any number outside 4 to 7 gives null.
        switch (method) {
            case 4:
                return new ProtoPayload();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(ProtoPayload.class);
            default:
                return null;
        }
    }
}
