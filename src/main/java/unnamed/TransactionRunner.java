/*
 * A static pass-through. perform hands its database, read-only and exclusive flags and work to
 * DbTransactions.runInTransaction and returns its result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs DAO work in a database transaction; see {@link DbTransactions#runInTransaction}. */
public final class TransactionRunner {
    private TransactionRunner() {}

    /** Runs {@code work} in a transaction of {@code database} and returns its result. */
    public static Object perform(Database database, boolean readOnly, boolean exclusive, Callable work) {
        return DbTransactions.runInTransaction(database, readOnly, exclusive, work);
    }
}
