/*
 * A non-instantiable holder of one shared logger, created when the class is first used.
 */
package unnamed;

/** The logger of the pending-result helpers (futures read once they are done). */
public final class PendingResults {
    public static final ApiLogger logger = Logger2.forClass("com/google/common/util/concurrent/Futures");

    private PendingResults() {
    }
}
