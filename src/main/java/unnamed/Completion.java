/*
 * A one-method interface with no arguments and no result, so a lambda can implement it.
 */
package unnamed;

/** Completes a pending operation. */
public interface Completion {
    void complete();
}
