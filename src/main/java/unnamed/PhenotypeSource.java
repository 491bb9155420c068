package unnamed;

/** The phenotype source type. */
public class PhenotypeSource {
    public Object raw;
    public static Object values() {
        return null;
    }
}
