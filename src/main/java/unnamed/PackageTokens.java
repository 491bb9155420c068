/*
 * Pairs a package name with that package's experiment token bundle; both references are stored as
 * given.
 */
package unnamed;

/** The experiment tokens of one package. */
public final class PackageTokens {
    public final String packageName;
    public final ExperimentTokenBundle tokens;

    public PackageTokens(String packageName, ExperimentTokenBundle tokens) {
        this.packageName = packageName;
        this.tokens = tokens;
    }
}
