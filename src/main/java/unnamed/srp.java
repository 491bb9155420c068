/*
 * Runs block with the database in place of the scope, and settles the waiting continuation with
 * the outcome.
 */
package unnamed;

/**
 * Runs a database transaction block (kind 1) for a waiting continuation: the block is called
 * with the database, and its value or failure resumes the continuation.
 */
public final class srp implements shw {
    private final Object database;
    private final slg continuation;
    private final shw block;
    private final int kind;

    public srp(Object database, slg continuation, shw block, Object unused, int kind) {
        this.database = database;
        this.continuation = continuation;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        try {
            Object result = block.invoke(database, completion);
            // SUSPENDED is not a value: it is returned to the caller without resuming the
            // continuation.
            if (result != sli.SUSPENDED) {
                continuation.resumeWith(result);
            }
            return result;
        } catch (Throwable t) {
            continuation.e(t);
            return null;
        }
    }
}
