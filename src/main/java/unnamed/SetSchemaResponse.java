/*
 * The reply message to a setSchema call: a status field plus bitField0, with one shared default
 * instance.
 */
package unnamed;

/** The reply to setSchema: its status (bit 1 of {@link #bitField0}). */
public final class SetSchemaResponse extends IcingMessage {
    public static final SetSchemaResponse defaultInstance = new SetSchemaResponse();

    static {
        // Runs once at class load, after defaultInstance has been assigned above, so the instance
        // registered here is never null.
        ProtoMessage2.registerDefaultInstance(SetSchemaResponse.class, defaultInstance);
    }

    public int bitField0;
    public ResponseStatus status;

    private SetSchemaResponse() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"status"};
    }
}
