package unnamed;

/** The unmatched branch exception error. */
public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
    }
}
