package unnamed;

/** Where a Phenotype flag value came from, sent over the channel as its raw number. */
public enum PhenotypeSource {
    DEFAULT(0),
    SERVER(1),
    OVERRIDE(2);

    public final int raw;

    PhenotypeSource(int raw) {
        this.raw = raw;
    }
}
