/*
 * Immutable pair of a package name and an int kind, both public and fixed at construction.
 */
package unnamed;

/** Asks Phenotype to unregister a package; kind picks the variant (1 for the app's own package). */
public class UnregisterRequest {
    public final String packageName;
    public final int kind;

    public UnregisterRequest(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }
}
