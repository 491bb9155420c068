/*
 * Enum of suggestion sources, each given a one-letter log tag through its constructor.
 */
package unnamed;

/** Where a suggestion came from; {@link #tag} is its short log tag. */
public enum Provenance {
    UNKNOWN_PROVENANCE("U"),
    PAPI_TOPN("T"),
    CLOUD("C"),
    DEVICE("D"),
    SMART_ADDRESS_EXPANSION("E"),
    SMART_ADDRESS_REPLACEMENT("R");

    public final String tag;

    Provenance(String tag) {
        this.tag = tag;
    }
}
