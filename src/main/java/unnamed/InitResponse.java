/*
 * An icing reply message holding one ResponseStatus, registered as the default instance when the
 * class loads; status stays null until it is set.
 */
package unnamed;

/** The reply to init: its status (bit 1 of {@link #bitField0}). */
public final class InitResponse extends IcingMessage {
    public static final InitResponse defaultInstance = new InitResponse();

    static {
        ProtoMessage2.registerDefaultInstance(InitResponse.class, defaultInstance);
    }

    public int bitField0;
    public ResponseStatus status;

    private InitResponse() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"status"};
    }
}
