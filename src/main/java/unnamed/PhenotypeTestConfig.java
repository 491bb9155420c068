/*
 * Holds one public static switch that is false until something sets it; the field is not volatile,
 * so set it before other threads read it.
 */
package unnamed;

/** Test-only Phenotype switches; all off in the app. */
public final class PhenotypeTestConfig {
    /** Whether a failed async link is ignored (only tests turn this on). */
    public static boolean bypassAsyncLinkFailureInTest = false;

    private PhenotypeTestConfig() {}
}
