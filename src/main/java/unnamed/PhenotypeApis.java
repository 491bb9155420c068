/*
 * Holds the one ApiKey instance that identifies this API; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/** The Phenotype API of Play services, as its clients name it. */
public final class PhenotypeApis {
    public static final ApiKey API = new ApiKey() {};

    private PhenotypeApis() {
    }
}
