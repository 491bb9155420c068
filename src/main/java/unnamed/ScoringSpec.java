/*
 * A message holding a single ranking-strategy field, with one default instance that is shared and
 * registered when the class loads.
 */
package unnamed;

/** How search results are ranked: the ranking strategy number (2 document score, 3 creation time). */
public final class ScoringSpec extends IcingMessage {
    public static final ScoringSpec defaultInstance = new ScoringSpec();

    static {
        // Static initializers run in text order, so defaultInstance is already set when it is
        // registered.
        ProtoMessage2.registerDefaultInstance(ScoringSpec.class, defaultInstance);
    }

    public int bitField0;
    public int rankingStrategy;

    private ScoringSpec() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"rankingStrategy"};
    }
}
