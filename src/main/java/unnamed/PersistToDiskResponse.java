/*
 * Icing reply message with one status field; the default instance is registered when the class
 * loads, and fieldNames lists that single field by name.
 */
package unnamed;

/** The reply to persistToDisk: its status (bit 1 of {@link #bitField0}). */
public final class PersistToDiskResponse extends IcingMessage {
    public static final PersistToDiskResponse defaultInstance = new PersistToDiskResponse();

    static {
        ProtoMessage2.registerDefaultInstance(PersistToDiskResponse.class, defaultInstance);
    }

    public int bitField0;
    public ResponseStatus status;

    private PersistToDiskResponse() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"status"};
    }
}
