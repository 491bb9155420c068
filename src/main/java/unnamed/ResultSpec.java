/*
 * Icing message with one int field, maxResults, plus its presence bits. The static block registers
 * the default instance, and fieldNames lists the single field name.
 */
package unnamed;

/** How many results a search returns per page. */
public final class ResultSpec extends IcingMessage {
    public static final ResultSpec defaultInstance = new ResultSpec();

    static {
        ProtoMessage2.registerDefaultInstance(ResultSpec.class, defaultInstance);
    }

    public int bitField0;
    public int maxResults;

    private ResultSpec() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"maxResults"};
    }
}
