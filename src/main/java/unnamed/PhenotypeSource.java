/*
 * Each constant carries an explicit raw number, so reordering the constants does not change the
 * number that is sent.
 */
package unnamed;

/**
 * Why a phenotype snapshot call failed, sent over the channel (PhenotypeCodec) as its raw number
 * in the error's details.
 */
public enum PhenotypeSource {
    LOAD_FAILED(0),
    STORE_FAILED(1);

    public final int raw;

    PhenotypeSource(int raw) {
        this.raw = raw;
    }
}
