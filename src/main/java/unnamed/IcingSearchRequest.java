/*
 * Holds a search message's values in public fields. The static block registers the default
 * instance so the message framework can find it by class, and fieldNames gives the fields in their
 * declared order.
 */
package unnamed;

/** A search of the icing plugin: the query, its operator (bit 2 of {@link #bitField0}; 2 QR, 3 Q_PREFIX) and the schema types it is limited to. */
public final class IcingSearchRequest extends IcingMessage {
    public static final IcingSearchRequest defaultInstance = new IcingSearchRequest();

    static {
        ProtoMessage2.registerDefaultInstance(IcingSearchRequest.class, defaultInstance);
    }

    public int bitField0;
    public String query = "";
    public int operator;
    public ProtoList<String> schemaTypes = EmptyList2.EMPTY;

    private IcingSearchRequest() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"query", "operator", "schemaTypes"};
    }
}
