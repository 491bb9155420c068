/*
 * Immutable pair of a package name and a kind number, both public and set only at construction.
 */
package unnamed;

/** Commits the flags of a package (its latest snapshot) with Phenotype; kind picks the variant. */
public class CommitFlagsOperation {
    public final String packageName;
    public final int kind;

    public CommitFlagsOperation(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }
}
