/*
 * A status message that registers its default instance at class load. fieldNames lists the fields
 * in presence-bit order.
 */
package unnamed;

/**
 * The status of an icing response: a code (stored as the caller's code minus one, so 1 is
 * success) and a message. Bits of {@link #bitField0}: 1 code, 2 message.
 */
public final class ResponseStatus extends IcingMessage implements OperationStatus {
    /**
     * This initializer runs before the static block below, so registration always sees a non-null
     * instance.
     */
    public static final ResponseStatus defaultInstance = new ResponseStatus();

    static {
        ProtoMessage2.registerDefaultInstance(ResponseStatus.class, defaultInstance);
    }

    public int bitField0;
    public int code;
    public String message = "";

    private ResponseStatus() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"code", "message"};
    }
}
