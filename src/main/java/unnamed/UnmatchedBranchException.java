/*
 * Unchecked exception that carries neither message nor cause; it has only the no-argument
 * constructor.
 */
package unnamed;

/** Thrown when a switch over a known set of cases meets a value it does not handle. */
public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
    }
}
