/*
 * Has a single operation, execute, that always returns null.
 */
package unnamed;

/** State and operations used by CaseRunnable. */
public final class PendingAction {
    public Object execute() {
        return null;
    }
}
