package unnamed;

/** Where a Phenotype flag value came from, by raw code. */
public class PhenotypeSource {
    public Object raw;
    public static Object values() {
        return null;
    }
}
